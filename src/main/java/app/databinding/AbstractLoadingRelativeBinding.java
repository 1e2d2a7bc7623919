/*
 * Base for a loading layout that exposes an outer FrameLayout, a RelativeLayout and an included
 * ShimmerBinding. It reserves one observed local field in ViewDataBinding, which subclasses map to
 * the shimmer binding so its changes can mark the parent dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public abstract class AbstractLoadingRelativeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RelativeLayout loadingRoot;

    @NonNull
    public final ShimmerBinding loadingInclude;

    public AbstractLoadingRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root_view, FrameLayout rootFrame, RelativeLayout loadingRoot,
        ShimmerBinding loadingInclude) {
        super(bindingComponent, root_view, 1);
        this.rootFrame = rootFrame;
        this.loadingRoot = loadingRoot;
        this.loadingInclude = loadingInclude;
    }

}
