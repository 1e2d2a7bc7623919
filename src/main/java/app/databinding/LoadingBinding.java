/*
 * Abstract binding base for a loading screen, holding a container frame, a loading container and
 * an included shimmer binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {
   public final FrameLayout container;
   public final RelativeLayout loadingContainer;
   public final ShimmerBinding loadingInclude;

   public LoadingBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout container, RelativeLayout loadingContainer, ShimmerBinding loadingInclude) {
      // Reserves one local field slot, which LoadingScreenBinding uses to observe the included
      // shimmer binding.
      super(component, view, 1);
      this.container = container;
      this.loadingContainer = loadingContainer;
      this.loadingInclude = loadingInclude;
   }
}
