/*
 * Base binding for an ad placeholder: it exposes only its ShimmerFrameLayout and registers zero
 * observed local fields with ViewDataBinding, so no field change can ever mark it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractNativeAdBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public AbstractNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root_view, 0);
        this.shimmerLayout = shimmerLayout;
    }

}
