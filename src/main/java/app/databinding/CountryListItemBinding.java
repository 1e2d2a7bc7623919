/*
 * Binding with no variables, built on ViewBaseBinding; its constructor hands the root, field id
 * and component to the superclass. invalidateAll() sets a dirty bit under the object's lock and
 * calls requestRebind(). hasPendingBindings() reads the bit, and executeBindings() clears it
 * without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class CountryListItemBinding extends ViewBaseBinding {
  /**
   * Uses the same five ids and slot numbers as CountryItemBinding; for example, lavClick sits at
   * slot 5.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds 1 after invalidateAll() and 0 after executeBindings().
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBackground, 1);
    sViewsWithIds.put(R.id.imgNationalFlag, 2);
    sViewsWithIds.put(R.id.txtNameCountry, 3);
    sViewsWithIds.put(R.id.imgSelected, 4);
    sViewsWithIds.put(R.id.lavClick, 5);
  }

  public CountryListItemBinding(@NonNull View root, int localFieldID, @NonNull Object component) {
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
