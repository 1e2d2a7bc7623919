/*
 * Base for a loading screen made of a FrameLayout plus an included ShimmerBinding. The count of 1
 * passed to ViewDataBinding reserves one observed local field, which subclasses use to hear
 * changes from that included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbstractLoadingFrameAltBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ShimmerBinding loadingInclude;

    public AbstractLoadingFrameAltBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root_view, FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        super(bindingComponent, root_view, 1);
        this.rootFrame = rootFrame;
        this.loadingInclude = loadingInclude;
    }

}
