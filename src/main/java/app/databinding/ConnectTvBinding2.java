/*
 * Concrete binding for a device-list screen whose one include is a shimmer placeholder layout,
 * exposed as listBinding. Views come from the DeviceListBase constructor, and sIncludes and
 * sViewsWithIds describe where each view sits in a 25-slot lookup array. Dirty bits in mDirtyFlags
 * track pending work: invalidateAll sets 0x4, and a change reported for the include sets 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * listBinding, so the include is rebound in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.DiscoveryViewModel;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class ConnectTvBinding2 extends DeviceListBase {
  /**
   * Describes which layouts are included and which array slots their bindings take.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots in all: the root, the include parent, the include itself and the 22 id-mapped
    // views.
    sIncludes = new IncludedLayouts(25);
    // The include sits inside the view at slot 1, and its binding is stored at slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"native_ads_shimmer"},
            new int[] {2},
            new int[] {R.layout.native_ads_shimmer});
    // Maps view resource ids to slots 3 to 24 of the lookup array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.imgRemote, 4);
    sViewsWithIds.put(R.id.txtToolBarTitle, 5);
    sViewsWithIds.put(R.id.vLine, 6);
    sViewsWithIds.put(R.id.ivSavedSuccess, 7);
    sViewsWithIds.put(R.id.charging_icon, 8);
    sViewsWithIds.put(R.id.warningLayout, 9);
    sViewsWithIds.put(R.id.txtWifiStatus, 10);
    sViewsWithIds.put(R.id.imgWifiStatus, 11);
    sViewsWithIds.put(R.id.txtMakeSureConnectWifi, 12);
    sViewsWithIds.put(R.id.imgTvSec, 13);
    sViewsWithIds.put(R.id.txtMakeSureOnTv, 14);
    sViewsWithIds.put(R.id.imgContact, 15);
    sViewsWithIds.put(R.id.txtContactSupport, 16);
    sViewsWithIds.put(R.id.rcvTvList, 17);
    sViewsWithIds.put(R.id.clLoadDeviceFail, 18);
    sViewsWithIds.put(R.id.lottieWarning, 19);
    sViewsWithIds.put(R.id.txtTitleWarning, 20);
    sViewsWithIds.put(R.id.txtReconnectByWifi, 21);
    sViewsWithIds.put(R.id.txtAddDevice, 22);
    sViewsWithIds.put(R.id.txtMoveToCast, 23);
    sViewsWithIds.put(R.id.vLineBot, 24);
  }

  /**
   * Bit 0x1 marks a change in listBinding, and bit 0x4 is set by invalidateAll.
   */
  public long mDirtyFlags;

  public ConnectTvBinding2(DataBindingComponent _bindingComponent, View root, ImageView firstImage,
      ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView secondImage,
      ImageView thirdImage, ShimmerLayoutBinding listBinding, RecyclerView recyclerView,
      TextView titleText, TextView descriptionText, TextView retryText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, root, firstImage, rootLayout, frameLayout, secondImage, thirdImage,
        listBinding, recyclerView, titleText, descriptionText, retryText, topDivider, bottomDivider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any earlier bits, since a full rebind covers them.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated as well, so its own pending flags are set before the rebind runs.
    listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The lock matches the one used by writers of mDirtyFlags; the include is checked only
        // after this binding's own flags are found clear.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // A non-null argument that is not a DiscoveryViewModel throws ClassCastException; otherwise
    // true is returned for every variable id.
    DiscoveryViewModel viewModel = (DiscoveryViewModel) variable;
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the include observe lifecycle-aware data the same way this
    // binding does.
    listBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the listBinding include, because the base
    // constructor declares one local field.
    switch (localFieldId) {
      case 0 :
        return onChangeListBinding((ShimmerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListBinding(ShimmerLayoutBinding ListBinding, int fieldId) {
    // field id 0 stands for the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps bits already set, such as 0x4 from an earlier invalidateAll.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so an invalidation that arrives
      // after this point is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, as part of this pass.
    executeBindingsOn(listBinding);
  }
}
