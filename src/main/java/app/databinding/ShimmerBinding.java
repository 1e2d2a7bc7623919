package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Wraps the single ShimmerFrameLayout that the subclass constructor hands in.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ShimmerFrameLayout shimmerLayout;
    static {
        DEFAULT_VALUE = 0;
    }
    public ShimmerBinding(DataBindingComponent _bindingComponent, View _root, ShimmerFrameLayout vLSShimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = vLSShimmerLayout;
    }
}
