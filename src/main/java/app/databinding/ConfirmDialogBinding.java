/*
 * Binds a layout with two stored text views and carries no variables or observable fields.
 * invalidateAll() sets one dirty bit and then calls requestRebind(), which schedules a pass that
 * ends in executeBindings(). hasPendingBindings() reads that bit, and executeBindings() clears it
 * without touching any view. Every access to the bit happens under the object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
  /**
   * Gives four layout ids the slot numbers 1 to 4; two of them have no matching field.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The code here only ever stores 0 or 1 in this field.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView6, 1);
    sViewsWithIds.put(R.id.textView7, 2);
    sViewsWithIds.put(R.id.txtNo, 3);
    sViewsWithIds.put(R.id.txtYes, 4);
  }

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TextView txtNo, @NonNull TextView txtYes) {
    super(bindingComponent, root, txtNo, txtYes);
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
