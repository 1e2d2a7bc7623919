package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

/**
 * Only btnPlay is passed to the base. btnSource, btnMore and btnReturn appear only in the id map
 * below.
 */
public final class PlayerControlBinding extends IconItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // Values 1 to 4 follow the put order, with btnPlay last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSource, 1);
    sViewsWithIds.put(R.id.btnMore, 2);
    sViewsWithIds.put(R.id.btnReturn, 3);
    sViewsWithIds.put(R.id.btnPlay, 4);
  }

  public PlayerControlBinding(@NonNull d_2 bindingComponent, @NonNull View root,
      @NonNull ViewGroup btnPlay) {
    super(bindingComponent, root, btnPlay);
  }

  @Override
  public final void E() {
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

  @Override
  public final boolean O(Object var) {
    return true;
  }

  /**
   * Always returns false, whatever ids or object are passed.
   */
  @Override
  public final boolean J(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

}
