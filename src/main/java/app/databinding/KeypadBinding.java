/*
 * Binding with no variables for a keypad of ten NormalRectButton digits and a cancel ImageView,
 * all handed to KeypadBindingBase. It keeps one dirty bit under the object's lock. invalidateAll()
 * sets the bit and calls requestRebind(), hasPendingBindings() reads it, and executeBindings()
 * clears it. Nothing here sets button text or handles clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.NormalRectButton;

public final class KeypadBinding extends KeypadBindingBase {
  /**
   * Digit buttons 1 to 9 take slots 1 to 9, then btnNo0 takes 10 and btnCancel takes 11. So a
   * digit's slot equals its value for every digit except 0.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnNo1, 1);
    sViewsWithIds.put(R.id.btnNo2, 2);
    sViewsWithIds.put(R.id.btnNo3, 3);
    sViewsWithIds.put(R.id.btnNo4, 4);
    sViewsWithIds.put(R.id.btnNo5, 5);
    sViewsWithIds.put(R.id.btnNo6, 6);
    sViewsWithIds.put(R.id.btnNo7, 7);
    sViewsWithIds.put(R.id.btnNo8, 8);
    sViewsWithIds.put(R.id.btnNo9, 9);
    sViewsWithIds.put(R.id.btnNo0, 10);
    sViewsWithIds.put(R.id.btnCancel, 11);
  }

  /**
   * The argument order is btnCancel, then btnNo0 through btnNo9. The base constructor assigns by
   * position, so changing the order here would swap buttons.
   */
  public KeypadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView btnCancel, @NonNull NormalRectButton btnNo0,
      @NonNull NormalRectButton btnNo1, @NonNull NormalRectButton btnNo2,
      @NonNull NormalRectButton btnNo3, @NonNull NormalRectButton btnNo4,
      @NonNull NormalRectButton btnNo5, @NonNull NormalRectButton btnNo6,
      @NonNull NormalRectButton btnNo7, @NonNull NormalRectButton btnNo8,
      @NonNull NormalRectButton btnNo9) {
    super(bindingComponent, root, btnCancel, btnNo0, btnNo1, btnNo2, btnNo3, btnNo4, btnNo5, btnNo6, btnNo7, btnNo8, btnNo9);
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
   * Sets no button text or state.
   */
  @Override
  public final void executeBindings() {
    // After this, hasPendingBindings() returns false until E() runs again.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
