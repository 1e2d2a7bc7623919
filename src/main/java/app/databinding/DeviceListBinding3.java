/*
 * Binds a device discovery list layout: mapBindings locates 20 slots, the included shimmer layout
 * becomes a child binding, and no view in this layout is driven by an expression. Its dirty bits
 * are 1 for a shimmer change and 4 for a full invalidation. executeBindings clears them and then
 * runs the shimmer's bindings, while hasPendingBindings, invalidateAll and setLifecycleOwner also
 * pass through to the shimmer. The view fields come from BaseDeviceListBinding and are filled from
 * slots in the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import app.discovery.DiscoveryViewModel;

public final class DeviceListBinding3 extends BaseDeviceListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the FrameLayout, includes native_ads_shimmer, whose binding goes to slot 2 of a
        // 20-slot array.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"native_ads_shimmer"}, new int[]{2}, new int[]{R.layout.native_ads_shimmer});
        // Slots 3 to 19 receive the views found by id; slot 0 is the root constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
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
        sViewsWithIds.put(R.id.lottieLoading, 18);
        sViewsWithIds.put(R.id.vLineBot, 19);
    }

    public DeviceListBinding3(View paramView) {
        this(paramView, mapBindings(null, paramView, 20, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and indexed as in sIncludes and sViewsWithIds.
    private DeviceListBinding3(View paramView, Object[] bindings) {
        // Slots are passed in the base constructor's argument order, not slot order: slot 8
        // (charging_icon) is the first view argument and slot 3 (viewStatusBar) the last.
        super(null, paramView, (ImageView) bindings[8], (FrameLayout) bindings[1], (ImageView) bindings[4], (ShimmerLayoutBinding) bindings[2], (LottieAnimationView) bindings[18], (RecyclerView) bindings[17], (View) bindings[6], (View) bindings[19], (View) bindings[3]);
        this.flContainer.setTag(null);
        if (this.layoutShimmer != null)
            setContainedBinding(this.layoutShimmer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(paramView);
        // Runs after layoutShimmer is assigned, because it also invalidates the shimmer binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Every dirty bit is discarded without being inspected, as no view here depends on
            // them.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Field id 0 is the included shimmer; its property id 0 sets bit 1 and returns true, and
        // every other combination returns false.
        switch (paramInt1) {
            default:
                return false;
            case 0:
        }
        ShimmerLayoutBinding localNativeAdsShimmerBinding = (ShimmerLayoutBinding) paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramw) {
        super.setLifecycleOwner(paramw);
        this.layoutShimmer.setLifecycleOwner(paramw);
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        // The value is cast to DiscoveryViewModel and then dropped, so a value of another type
        // throws ClassCastException while any DiscoveryViewModel or null is accepted.
        DiscoveryViewModel localDiscoveryViewModel = (DiscoveryViewModel) paramObject;
        return true;
    }
}
