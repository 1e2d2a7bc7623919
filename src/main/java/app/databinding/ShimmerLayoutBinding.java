package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for layouts that expose only the shimmer frame; subclasses keep their own dirty flags.
 */
public abstract class ShimmerLayoutBinding extends androidx.databinding.k_2 {
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerLayoutBinding(androidx.databinding.d_2 component, View view, ShimmerFrameLayout shimmerLayout) {
      super(view, 0, component);
      this.shimmerLayout = shimmerLayout;
   }
}
