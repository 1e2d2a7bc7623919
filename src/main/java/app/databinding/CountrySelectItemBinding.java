/*
 * Binding with no variables for a row of two image views and a text view, all passed to
 * CountrySelectItemBindingBase. invalidateAll() sets a single dirty bit under the object's lock
 * and then calls requestRebind(). hasPendingBindings() reads the bit, and executeBindings() clears
 * it. No view values are computed anywhere in the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class CountrySelectItemBinding extends CountrySelectItemBindingBase {
  /**
   * Gives the three layout ids the slots 1 to 3, each matching one base-class field.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgNationalFlag, 1);
    sViewsWithIds.put(R.id.txtNameCountry, 2);
    sViewsWithIds.put(R.id.imgTick, 3);
  }

  public CountrySelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView imgNationalFlag, @NonNull ImageView imgTick,
      @NonNull TextView txtNameCountry) {
    super(bindingComponent, root, imgNationalFlag, imgTick, txtNameCountry);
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
   * Because no view is written here, a rebind leaves the views exactly as the caller last set
   * them.
   */
  @Override
  public final void executeBindings() {
    // Clearing the flag here makes hasPendingBindings() report false until the next E().
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
