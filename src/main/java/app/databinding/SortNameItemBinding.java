/*
 * Binding with no variables for a sort option row. It passes an image view and a text view to
 * SortNameItemBindingBase. One dirty bit, guarded by the object's lock, is set by invalidateAll()
 * before requestRebind() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SortNameItemBinding extends SortNameItemBindingBase {
  /**
   * txtSortName takes slot 1 and imgSortName takes slot 2, the reverse of the constructor's
   * argument order.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtSortName, 1);
    sViewsWithIds.put(R.id.imgSortName, 2);
  }

  public SortNameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView imgSortName, @NonNull TextView txtSortName) {
    super(bindingComponent, root, imgSortName, txtSortName);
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
   * No view is written here, so a rebind leaves both views as the caller last set them.
   */
  @Override
  public final void executeBindings() {
    // Clears the flag to 0, so hasPendingBindings() returns false until E() runs.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
