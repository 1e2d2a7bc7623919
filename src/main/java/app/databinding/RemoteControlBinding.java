/*
 * Concrete binding for the remote-control screen. The public constructor has mapBindings fill a
 * 22-slot array from the root view, then passes each slot, cast to its widget type, to the base
 * constructor. The numpad include is registered as a contained binding, the root is tagged, and
 * invalidateAll schedules the first bind. After that, mDirtyFlags holds 0x2 for a full
 * invalidation and 0x1 for a numpad change, and executeBindings clears these flags and runs the
 * numpad's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.CircularNormalButton;
import com.utility.remotetv.ui.widget.OnePillButton;


/**
 * Holds the remote screen's views. Its one include, the numpad, is kept in step with it:
 * invalidation, pending checks, lifecycle owner and binding all pass down to includedLayout.
 */
public final class RemoteControlBinding extends RemoteSettingsBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 22 slots: the root at 0, the include parent at 1, the numpad at 2 and 19 id-mapped views at
    // 3 to 21.
    sIncludes = new IncludedLayouts(22);
    // The numpad layout is included inside the view at slot 1, and its binding is stored at slot
    // 2.
    sIncludes.setIncludes(1, 
            new String[] {"numpad_layout"},
            new int[] {2},
            new int[] {R.layout.numpad_layout});
    // Each resource id here gets the slot that the private constructor reads it from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.txtNameDevice, 4);
    sViewsWithIds.put(R.id.btnConnect, 5);
    sViewsWithIds.put(R.id.imvShadowCenterBtn, 6);
    sViewsWithIds.put(R.id.btnTouchPad, 7);
    sViewsWithIds.put(R.id.touchpad_layout, 8);
    sViewsWithIds.put(R.id.btnSource, 9);
    sViewsWithIds.put(R.id.btnMore, 10);
    sViewsWithIds.put(R.id.btnReturn, 11);
    sViewsWithIds.put(R.id.btnPlay, 12);
    sViewsWithIds.put(R.id.bottom_barrier, 13);
    sViewsWithIds.put(R.id.end_barrier, 14);
    sViewsWithIds.put(R.id.btnPower, 15);
    sViewsWithIds.put(R.id.cbxControlSwitch, 16);
    sViewsWithIds.put(R.id.btnNumber, 17);
    sViewsWithIds.put(R.id.btnHome, 18);
    sViewsWithIds.put(R.id.btnMute, 19);
    sViewsWithIds.put(R.id.btnVolume, 20);
    sViewsWithIds.put(R.id.btnChannel, 21);
  }

  /**
   * The initializer runs after the base constructor returns, and the later invalidateAll call
   * replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root view, slot 0, typed as a FrameLayout.
   */
  public final FrameLayout rootLayout2;

  public RemoteControlBinding(View root) {
    // mapBindings walks the view tree once and fills every slot before any field is set.
    this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
  }

  // The views are looked up first and then handed to the base constructor.
  private RemoteControlBinding(View root, Object[] mapBindings) {
    // Argument order must match the base constructor exactly; for example, slot 21 (btnChannel) is
    // the first argument and slot 2, the numpad binding, is the 16th.
    super(null, root,
        (OnePillButton) mapBindings[21],
        (AppCompatImageView) mapBindings[5],
        (CircularNormalButton) mapBindings[18],
        (CircularNormalButton) mapBindings[10],
        (CircularNormalButton) mapBindings[19],
        (CircularNormalButton) mapBindings[17],
        (CircularNormalButton) mapBindings[12],
        (CircularNormalButton) mapBindings[15],
        (CircularNormalButton) mapBindings[11],
        (CircularNormalButton) mapBindings[9],
        (ImageView) mapBindings[7],
        (OnePillButton) mapBindings[20],
        (CheckBox) mapBindings[16],
        (ImageView) mapBindings[6],
        (NestedScrollView) mapBindings[3],
        (RemoteButtonsBinding) mapBindings[2],
        (ConstraintLayout) mapBindings[8],
        (TextView) mapBindings[4]);
    // Slots 13 and 14 hold the two Barrier views, which are read here but not kept in fields.
    final Barrier bottomBarrier = (Barrier) mapBindings[13]
    ;
    final Barrier endBarrier = (Barrier) mapBindings[14]
    ;
    this.rootLayout2 = (FrameLayout) mapBindings[0];
    // Clearing the layout-time tags on the root and slot 1 leaves setRootTag's tag as the only one
    // on the root.
    this.rootLayout2.setTag(null);
    ((ConstraintLayout) mapBindings[1]).setTag(null);
    ViewDataBinding numpadBinding = includedLayout;
    // setContainedBinding links the numpad to this binding, so rebind requests from the numpad go
    // through this binding.
    if (numpadBinding != null) {
      setContainedBinding(numpadBinding);
    }
    setRootTag(root);
    // Called last, after every field is set, because it touches includedLayout and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A full invalidation replaces any earlier bits with 0x2.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated before the rebind request, so executeBindingsOn finds work to do
    // there.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first; the numpad's pending state is checked only
        // if they are clear.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables exist for this layout, but every id is reported as set.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the numpad include; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNumpadLayout((RemoteButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNumpadLayout(RemoteButtonsBinding NumpadLayout, int fieldId) {
    // field id 0 stands for the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps a 0x2 left by invalidateAll.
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
      // Reading and clearing together under the lock keeps flags set after this point for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The numpad's bindings run as part of this pass.
    executeBindingsOn(includedLayout);
  }
}
