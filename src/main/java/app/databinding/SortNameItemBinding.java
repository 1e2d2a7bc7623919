package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SortNameItemBinding extends SortNameItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // txtSortName takes 1 and imgSortName takes 2, the reverse of the constructor's parameter
    // order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtSortName, 1);
    sViewsWithIds.put(R.id.imgSortName, 2);
  }

  public SortNameItemBinding(@NonNull d_2 bindingComponent, @NonNull View root,
      @NonNull ImageView imgSortName, @NonNull TextView txtSortName) {
    super(bindingComponent, root, imgSortName, txtSortName);
  }

  @Override
  public final void E() {
    // The flag is set under the lock, and L() is called after the lock is released.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }

    L();
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any argument, null included.
   */
  @Override
  public final boolean O(Object var) {
    return true;
  }

  @Override
  public final boolean J(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void z() {
    // Clears the flag to 0, so C() returns false until E() runs.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
