/*
 * Binding with no variables for an image item. The component, root, image view and linear layout
 * go to ItemImageBindingBase. One dirty bit, guarded by the object's lock, is set by
 * invalidateAll() before requestRebind() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ItemImageBinding extends ItemImageBindingBase {
  /**
   * Only imgItem gets a slot, number 1. llImageItem is passed to the constructor but is not listed
   * here.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * This class only ever stores 0 or 1 here.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgItem, 1);
  }

  public ItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView imgItem, @NonNull LinearLayout llImageItem) {
    super(bindingComponent, root, imgItem, llImageItem);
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
