/*
 * Concrete binding for a sort-and-list screen whose root includes the main toolbar layout. The
 * public constructor has mapBindings fill a nine-slot array, passes the typed views to
 * LoadingListBase, clears layout tags, registers the toolbar as a contained binding, tags the root
 * and calls invalidateAll. mDirtyFlags then holds 0x2 for full invalidation and 0x1 for a toolbar
 * change, and every override except setVariable also forwards to toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class SortFileBinding extends LoadingListBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at 0, the frame at 1, the toolbar include at 2 and six id-mapped views
    // at 3 to 8.
    sIncludes = new IncludedLayouts(9);
    // Here the include hangs directly off the root, index 0, and its binding is stored at slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_main});
    // Slots 3 to 8 belong to the views with these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSort, 3);
    sViewsWithIds.put(R.id.txtSortBy, 4);
    sViewsWithIds.put(R.id.txtSortType, 5);
    sViewsWithIds.put(R.id.rvListFile, 6);
    sViewsWithIds.put(R.id.pbLoading, 7);
    sViewsWithIds.put(R.id.vLineBot, 8);
  }

  public SortFileBinding(View root) {
    // All slots are filled before the private constructor reads them.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  // The views are looked up first and then handed to the base constructor.
  private SortFileBinding(View root, Object[] bindings) {
    // Argument order must match LoadingListBase; for example, slot 7 (pbLoading) becomes
    // progressBar and slot 2 becomes toolbarBinding.
    super(null, root, (FrameLayout) bindings[1], (ProgressBar) bindings[7],
        (RecyclerView) bindings[6], (ToolbarBase) bindings[2], (TextView) bindings[4],
        (TextView) bindings[5], (View) bindings[8]);
    // Slot 3 holds the sort row, which is read here but not stored in a field.
    final RelativeLayout sortLayout = (RelativeLayout) bindings[3];
    // Clears the layout-time tags on the frame and the root, so only setRootTag's tag remains on
    // the root.
    frameLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = toolbarBinding;
    // Registering the toolbar as contained routes its rebind requests through this binding.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    setRootTag(root);
    // Runs after all fields are set, because it uses toolbarBinding and requests a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A full invalidation replaces earlier bits with 0x2.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is marked dirty before the rebind request, so it has work when executeBindingsOn
    // runs.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar makes this binding pending even when its own flags are 0.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables exist here; every id returns true.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar include; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((ToolbarBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ToolbarBase ToolbarBinding, int fieldId) {
    // field id 0 stands for the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // OR preserves 0x2 if a full invalidation is also pending.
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
      // Snapshot and clear under one lock, so later flags wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run within this pass.
    executeBindingsOn(toolbarBinding);
  }

  /**
   * Although declared last, this initializer runs before the constructor body, and invalidateAll
   * then sets the flags to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
