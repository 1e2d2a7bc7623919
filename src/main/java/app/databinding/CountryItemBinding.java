/*
 * Binding with no variables for a list item. The component, root, two image views, a
 * LottieAnimationView and a text view all go to CountryItemBindingBase. One dirty bit, guarded by
 * the object's lock, drives the cycle: invalidateAll() sets it and calls requestRebind(), and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class CountryItemBinding extends CountryItemBindingBase {
  /**
   * Five layout ids get the slots 1 to 5. imgNationalFlag is among them, although the base class
   * has no field for it.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only 0 or 1 is stored here; a nonzero value means a rebind is pending.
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

  public CountryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView imgBackground, @NonNull ImageView imgSelected,
      @NonNull LottieAnimationView lavClick, @NonNull TextView txtNameCountry) {
    super(bindingComponent, root, imgBackground, imgSelected, lavClick, txtNameCountry);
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
