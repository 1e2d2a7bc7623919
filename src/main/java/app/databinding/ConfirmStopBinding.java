/*
 * Binding with no variables, built on ViewBaseBinding. invalidateAll() sets a dirty bit under the
 * object's lock and then calls requestRebind(). hasPendingBindings() reads that bit under the same
 * lock, and executeBindings() only clears it. The root, field id and component go to the
 * superclass unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConfirmStopBinding extends ViewBaseBinding {
  /**
   * Gives four layout view ids the slots 1 to 4; no field in this class refers to those views.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView4, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.btnStop, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
  }

  public ConfirmStopBinding(@NonNull View root, int localFieldID, @NonNull Object component) {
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
   * Sets no view property; its only effect is on the flag.
   */
  @Override
  public final void executeBindings() {
    // Resets the flag under the lock. hasPendingBindings() then reports false until E() runs.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
