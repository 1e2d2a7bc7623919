/*
 * Binding with no variables, built on ViewBaseBinding, for a layout with eight listed views.
 * invalidateAll() sets a dirty bit under the object's lock and then calls requestRebind().
 * hasPendingBindings() reports the bit, and executeBindings() clears it. None of the eight views
 * is held in a field of this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DisconnectDialogBinding extends ViewBaseBinding {
  /**
   * Eight layout ids take the slots 1 to 8, with txtDisconnect last at slot 8.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.imgDevice, 2);
    sViewsWithIds.put(R.id.txtTitleDevice, 3);
    sViewsWithIds.put(R.id.txtStatus, 4);
    sViewsWithIds.put(R.id.txtDeviceName, 5);
    sViewsWithIds.put(R.id.llConfirm, 6);
    sViewsWithIds.put(R.id.txtCancel, 7);
    sViewsWithIds.put(R.id.txtDisconnect, 8);
  }

  public DisconnectDialogBinding(@NonNull View root, int localFieldID, @NonNull Object component) {
    super(root, localFieldID, component);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object var) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Runs no view updates; its one effect is clearing the dirty bit.
   */
  @Override
  public final void executeBindings() {
    // Resets the flag to 0 under the lock. hasPendingBindings() then returns false until E() runs.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
