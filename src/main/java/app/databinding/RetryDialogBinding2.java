/*
 * Concrete binding for a retry dialog with four id-mapped text views and no includes; it binds
 * nothing, so its only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class RetryDialogBinding2 extends RetryDialogBindingBase {
  /**
   * Slots 1 to 4 of the lookup array hold the dialog's title, description, retry and cancel text
   * views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDescription, 2);
    sViewsWithIds.put(R.id.txtRetry, 3);
    sViewsWithIds.put(R.id.txtCancel, 4);
  }

  /**
   * Starts at 0; bit 0x1 is the one flag used.
   */
  public long mDirtyFlags;

  public RetryDialogBinding2(DataBindingComponent _bindingComponent, View root, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, root, firstText, secondText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Pending until the next executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set, though none is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Nothing is applied once the flags are cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
