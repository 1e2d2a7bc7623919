package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Wraps the single ShimmerFrameLayout that the subclass constructor hands in.
 */
public abstract class ShimmerBinding extends k_2 {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ShimmerFrameLayout shimmerLayout;
    static {
        DEFAULT_VALUE = 0;
    }
    public ShimmerBinding(d_2 _bindingComponent, View _root, ShimmerFrameLayout vLSShimmerLayout) {
        super(_root, 0, _bindingComponent);
        this.shimmerLayout = vLSShimmerLayout;
    }
}
