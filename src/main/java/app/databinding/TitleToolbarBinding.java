/*
 * Concrete toolbar binding with a back image and a title text, built on ToolbarBase; it has three
 * id-mapped views and binds no expressions, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class TitleToolbarBinding extends ToolbarBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the toolbar row, back image and title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llToolbar, 1);
    sViewsWithIds.put(R.id.imgBack, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
  }

  public TitleToolbarBinding(DataBindingComponent _bindingComponent, View root, ImageView imageView,
      TextView titleText) {
    super(_bindingComponent, root, imageView, titleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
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
    // Every id is reported as set, though none is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields, so nothing is observed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only clears the flags, since there is nothing to bind.
      mDirtyFlags = 0;
    }
  }

  /**
   * Zero until invalidateAll first sets it.
   */
  public long mDirtyFlags;
}
