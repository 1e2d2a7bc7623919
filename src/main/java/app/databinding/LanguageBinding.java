/*
 * Concrete binding for a list screen with a shimmer placeholder include, exposed as
 * shimmerBinding. A seven-slot lookup array is described by sIncludes and sViewsWithIds.
 * mDirtyFlags records pending work: invalidateAll sets 0x2, and a change reported for the include
 * sets 0x1. Each override that touches flags also forwards to shimmerBinding, so the include is
 * invalidated, checked and rebound together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class LanguageBinding extends RecyclerLayoutBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root, the include parent, the include and the four id-mapped views.
    sIncludes = new IncludedLayouts(7);
    // The include goes in the view at slot 1, and its binding takes slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"native_ads_shimmer"},
            new int[] {2},
            new int[] {R.layout.native_ads_shimmer});
    // Slots 3 to 6 belong to the views that carry these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctlAppbar, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.tvLoading, 5);
    sViewsWithIds.put(R.id.rcvLanguage, 6);
  }

  /**
   * Bit 0x1 means shimmerBinding changed, and bit 0x2 comes from invalidateAll.
   */
  public long mDirtyFlags;

  public LanguageBinding(DataBindingComponent _bindingComponent, View root, FrameLayout frameLayout,
      ShimmerLayoutBinding shimmerBinding, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, root, frameLayout, shimmerBinding, rootLayout, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any bits already set, since a full rebind supersedes them.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include before requestRebind ensures it has work when executeBindingsOn
    // reaches it.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending include counts as pending for this binding too, even when its own flags are 0.
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables are bound here, yet every id is reported as set.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the shimmerBinding include, the single field declared by the base
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerBinding((ShimmerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerBinding(ShimmerLayoutBinding ShimmerBinding, int fieldId) {
    // field id 0 stands for the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // OR leaves bit 0x2 from invalidateAll in place.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so flags set later survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The include's bindings run inside this pass.
    executeBindingsOn(shimmerBinding);
  }
}
