/*
 * Wraps two shimmer frame layouts as a ViewBinding, and getRoot returns the first of them (ins)
 * for any type value, including 0.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerRootProvider implements ViewBinding {
    public final int type;
    public final ShimmerFrameLayout ins;
    public final ShimmerFrameLayout root;

    public ShimmerRootProvider(ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, int type) {
        this.type = type;
        this.ins = shimmerFrameLayout;
        this.root = shimmerFrameLayout2;
    }

    @Override
    public final View getRoot() {
        // every variant uses the first layout as its root
        switch (this.type) {
            case 0:
                return this.ins;
            default:
                return this.ins;
        }
    }
}
