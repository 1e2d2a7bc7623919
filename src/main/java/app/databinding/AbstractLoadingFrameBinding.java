package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbstractLoadingFrameBinding extends androidx.databinding.k_2 {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ShimmerBinding loadingInclude;

    public AbstractLoadingFrameBinding(androidx.databinding.d_2 bindingComponent, View root_view,
        FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        // Passes 1, matching the single include, loadingInclude, handled as localFieldId 0 in
        // LoadingFrameBinding.J.
        super(root_view, 1, bindingComponent);
        this.rootFrame = rootFrame;
        this.loadingInclude = loadingInclude;
    }

}
