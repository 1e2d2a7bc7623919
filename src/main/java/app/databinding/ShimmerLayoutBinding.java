package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for layouts that expose only the shimmer frame; subclasses keep their own dirty flags.
 */
public abstract class ShimmerLayoutBinding extends androidx.databinding.ViewDataBinding {
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerLayoutBinding(androidx.databinding.DataBindingComponent component, View view, ShimmerFrameLayout shimmerLayout) {
      super(component, view, 0);
      this.shimmerLayout = shimmerLayout;
   }
}
