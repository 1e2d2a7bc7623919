/*
 * Abstract view-binding holder for a frame, an included shimmer binding, a root ConstraintLayout
 * and a RecyclerView, stored as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBase extends ViewDataBinding {
  public final FrameLayout frameLayout;

  /**
   * Subclasses such as LanguageBinding rebind and check this include along with themselves.
   */
  public final ShimmerLayoutBinding shimmerBinding;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public RecyclerLayoutBase(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout,
      ShimmerLayoutBinding shimmerBinding, ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    // One local field is declared, which LanguageBinding treats as field 0 for shimmerBinding.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.shimmerBinding = shimmerBinding;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
