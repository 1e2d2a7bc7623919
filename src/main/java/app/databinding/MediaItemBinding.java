/*
 * Binding with no variables for a media item. It passes an image view and a text view to
 * MediaItemBindingBase. invalidateAll() sets a dirty bit under the object's lock and calls
 * requestRebind(). hasPendingBindings() reports the bit, and executeBindings() clears it without
 * touching either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class MediaItemBinding extends MediaItemBindingBase {
  /**
   * imgMedia takes slot 1 and txtDuration takes slot 2; these are the same two views the base
   * class stores.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds 0 or 1 only, and is read and written under synchronized(this).
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgMedia, 1);
    sViewsWithIds.put(R.id.txtDuration, 2);
  }

  public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView imgMedia, @NonNull TextView txtDuration) {
    super(bindingComponent, root, imgMedia, txtDuration);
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
