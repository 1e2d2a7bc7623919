/*
 * Binding with no variables. It passes four FrameLayouts and two ShimmerRootProvider objects to
 * SplashAdsBindingBase. invalidateAll() sets one dirty bit under the object's lock and then calls
 * requestRebind(). hasPendingBindings() reports the bit, and executeBindings() clears it without
 * touching any frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SplashAdsBinding extends SplashAdsBindingBase {
  /**
   * Slots start at 4: shimmerAd is 4 and layoutAdsBottom is 9. So no id in this table maps to
   * slots 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerAd, 4);
    sViewsWithIds.put(R.id.shimmerAd2, 5);
    sViewsWithIds.put(R.id.imgSplash, 6);
    sViewsWithIds.put(R.id.txtTitle, 7);
    sViewsWithIds.put(R.id.progressBarHorizontal, 8);
    sViewsWithIds.put(R.id.layoutAdsBottom, 9);
  }

  /**
   * The frames and providers go to the base in the order they arrive, and the base assigns them by
   * position.
   */
  public SplashAdsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull FrameLayout bottomAdFrame, @NonNull FrameLayout shimmerAd2Frame,
      @NonNull FrameLayout shimmerAdFrame, @NonNull FrameLayout splashAdFrame,
      @NonNull ShimmerRootProvider bottomAdBinding, @NonNull ShimmerRootProvider topAdBinding) {
    super(bindingComponent, root, bottomAdFrame, shimmerAd2Frame, shimmerAdFrame, splashAdFrame, bottomAdBinding, topAdBinding);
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
