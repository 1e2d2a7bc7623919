/*
 * Binding with no variables that hands the root and one ViewGroup to IconItemBindingBase and keeps
 * a single dirty bit. invalidateAll() sets the bit under the object's lock before calling
 * requestRebind(). hasPendingBindings() reads the bit, and executeBindings() clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class PlayerControlBinding extends IconItemBindingBase {
  /**
   * Four ids take the slots 1 to 4. btnPlay, the one view passed to the constructor, is slot 4.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means a rebind is pending.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSource, 1);
    sViewsWithIds.put(R.id.btnMore, 2);
    sViewsWithIds.put(R.id.btnReturn, 3);
    sViewsWithIds.put(R.id.btnPlay, 4);
  }

  public PlayerControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ViewGroup btnPlay) {
    super(bindingComponent, root, btnPlay);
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
