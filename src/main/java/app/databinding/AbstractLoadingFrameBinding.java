/*
 * Exposes a FrameLayout and an included ShimmerBinding for a loading screen. ViewDataBinding is
 * told there is one observed local field, and subclasses treat field 0 as that included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbstractLoadingFrameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ShimmerBinding loadingInclude;

    public AbstractLoadingFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        super(bindingComponent, root_view, 1);
        this.rootFrame = rootFrame;
        this.loadingInclude = loadingInclude;
    }

}
