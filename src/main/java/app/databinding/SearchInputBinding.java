/*
 * Binding with no variables, built on ViewBaseBinding; the root, field id and component go to the
 * superclass. invalidateAll() sets a dirty bit under the object's lock and calls requestRebind().
 * hasPendingBindings() reads the bit, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SearchInputBinding extends ViewBaseBinding {
  /**
   * Five ids get the slots 1 to 5, for example edtInputText at slot 4; no field in this class
   * refers to them.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set only to 1 and 0.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.textView5, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.edtInputText, 4);
    sViewsWithIds.put(R.id.imgClearText, 5);
  }

  public SearchInputBinding(@NonNull View root, int localFieldID, @NonNull Object component) {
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
