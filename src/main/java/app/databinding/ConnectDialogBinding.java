/*
 * Binding with no variables for a layout whose seven listed views take slots 1 to 7. It keeps one
 * dirty bit. invalidateAll() sets the bit under the object's lock and then calls requestRebind().
 * hasPendingBindings() reports the bit, and executeBindings() clears it without writing to any
 * view. The component, root and view arguments pass straight to ConnectDialogBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConnectDialogBinding extends ConnectDialogBindingBase {
  /**
   * Holds one slot per listed view id, from 1 to 7; for example, txtCancel takes slot 6.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bit shared by the methods below. It is written only inside synchronized(this), and only
   * as 1 or 0.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llConnecting, 1);
    sViewsWithIds.put(R.id.clConnectError, 2);
    sViewsWithIds.put(R.id.imgIconError, 3);
    sViewsWithIds.put(R.id.txtContentConnectionStatus, 4);
    sViewsWithIds.put(R.id.txtRetryConnect, 5);
    sViewsWithIds.put(R.id.txtCancel, 6);
    sViewsWithIds.put(R.id.llConnectionSuccessfully, 7);
  }

  /**
   * The view arguments are forwarded in this exact order. The base constructor matches them by
   * position, so reordering either parameter list would swap the references.
   */
  public ConnectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout clConnectError, @NonNull LinearLayout llConnecting,
      @NonNull LinearLayout llConnectionSuccessfully, @NonNull TextView txtContentConnectionStatus,
      @NonNull TextView txtCancel, @NonNull TextView txtRetryConnect) {
    super(bindingComponent, root, clConnectError, llConnecting, llConnectionSuccessfully, txtContentConnectionStatus, txtCancel, txtRetryConnect);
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
    // After this, hasPendingBindings() returns false until E() sets the flag again.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
