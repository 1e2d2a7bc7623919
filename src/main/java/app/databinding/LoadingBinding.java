package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class LoadingBinding extends androidx.databinding.k_2 {
   public final FrameLayout container;
   public final RelativeLayout loadingContainer;
   /**
    * Subclasses forward dirty checks, clears and the lifecycle owner to this included binding.
    */
   public final ShimmerBinding loadingInclude;

   public LoadingBinding(androidx.databinding.d_2 component, View view, FrameLayout container, RelativeLayout loadingContainer, ShimmerBinding loadingInclude) {
      super(view, 1, component);
      this.container = container;
      this.loadingContainer = loadingContainer;
      this.loadingInclude = loadingInclude;
   }
}
