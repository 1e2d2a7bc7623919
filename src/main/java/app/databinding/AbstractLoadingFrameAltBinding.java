package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbstractLoadingFrameAltBinding extends androidx.databinding.k_2 {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ShimmerBinding loadingInclude;

    public AbstractLoadingFrameAltBinding(androidx.databinding.d_2 bindingComponent,
        View root_view, FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        // Passes 1, matching the single include, loadingInclude, handled as localFieldId 0 in
        // LoadingFrameAltBinding.J.
        super(root_view, 1, bindingComponent);
        this.rootFrame = rootFrame;
        this.loadingInclude = loadingInclude;
    }

}
