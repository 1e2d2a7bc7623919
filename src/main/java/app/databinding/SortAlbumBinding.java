/*
 * Binding with no variables that passes one RecyclerView to SortAlbumBindingBase. invalidateAll()
 * sets a dirty bit under the object's lock and calls requestRebind(). hasPendingBindings() reports
 * the bit, and executeBindings() clears it without touching the list or its adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SortAlbumBinding extends SortAlbumBindingBase {
  /**
   * The single entry puts rvSortAlbum at slot 1; this is the same view the base class stores.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Guarded by this object's lock in every method that touches it.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvSortAlbum, 1);
  }

  public SortAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull RecyclerView rvSortAlbum) {
    super(bindingComponent, root, rvSortAlbum);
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
