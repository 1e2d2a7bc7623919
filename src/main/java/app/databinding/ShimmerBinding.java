/*
 * Base binding that holds a ShimmerFrameLayout as shimmerLayout and adds a static bind helper that
 * looks up the binding for an existing view by layout id.
 */
package app.databinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShimmerFrameLayout shimmerLayout;
    static {
        DEFAULT_VALUE = 0;
    }
    public ShimmerBinding(DataBindingComponent _bindingComponent, View _root, ShimmerFrameLayout vLSShimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = vLSShimmerLayout;
    }

    /** Binds a view of layout_loading_native_full_screen (included elsewhere) through the app's mapper. */
    public static ShimmerBinding bind(View view) {
        // Throws ClassCastException if the mapper returns a binding of another type for this
        // layout.
        return (ShimmerBinding) bind(null, view, R.layout.layout_loading_native_full_screen);
    }
}
