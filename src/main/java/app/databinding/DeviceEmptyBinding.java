/*
 * Binds an empty-state device list layout: it finds its views through mapBindings, wraps the
 * included shimmer layout as a child binding, and wires the empty-state image to a click that
 * flags the view model. Dirty bits record what changed: 1 for a change reported by the shimmer, 2
 * for a new view model, 4 for a full invalidation. executeBindings consumes the bits under the
 * lock, attaches the click listener only on bit 4, then rebinds the shimmer. hasPendingBindings,
 * invalidateAll and setLifecycleOwner all pass through to the shimmer binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import callback.OnClickHandler;
import callback.ClickListener;
import app.device.ConnectedDeviceInfoViewModel;

public final class DeviceEmptyBinding extends DeviceListBaseBinding
        implements OnClickHandler {
    /**
     * Slot 2, the FrameLayout, includes the native_ads_shimmer layout, whose binding lands in slot
     * 3 of a 6-slot array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 4 and 5 receive the RecyclerView and the constraint layout; the constructor casts
     * slots 0 to 3 to the root LinearLayout, the image, the frame and the shimmer binding.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with this binding as its handler, and reused on every full
     * rebind.
     */
    public final ClickListener clickListener;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"native_ads_shimmer"}, new int[]{3}, new int[]{R.layout.native_ads_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvTvList, 4);
        sViewsWithIds.put(R.id.ctlNoDeviceInfor, 5);
    }

    public DeviceEmptyBinding(View paramView) {
        this(paramView, mapBindings(null, paramView, 6, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and indexed as in sIncludes and sViewsWithIds.
    private DeviceEmptyBinding(View paramView, Object[] bindings) {
        super(null, paramView, (ConstraintLayout) bindings[5], (FrameLayout) bindings[2], (ImageView) bindings[1], (ShimmerLayoutBinding) bindings[3], (RecyclerView) bindings[4]);
        // The bound views and the root have their tags cleared, and then setRootTag stores this
        // binding on the root view.
        this.flContainer.setTag(null);
        this.imgEmpty.setTag(null);
        if (this.includedShimmer != null)
            setContainedBinding(this.includedShimmer);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(paramView);
        this.clickListener = new ClickListener(1, 0, this);
        // Must come last: it invalidates includedShimmer and sets bit 4 so the first
        // executeBindings attaches clickListener, so both fields must already be assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is attached on a full rebind only.
        if ((l & 0x4) != 0L) {
            this.imgEmpty.setOnClickListener(this.clickListener);
        }
        // Runs the included shimmer's pending bindings after this binding's own.
        executeBindingsOn(this.includedShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Only local field 0, the included shimmer, is observed; for it, property id 0 sets bit 1
        // and reports the change, and every other id is ignored.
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
        // Passes the owner down so the included shimmer observes with the same lifecycle.
        this.includedShimmer.setLifecycleOwner(paramw);
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        // Ignores variableId: any value is cast to ConnectedDeviceInfoViewModel, so another type
        // throws ClassCastException and null clears the model.
        setViewModel((ConnectedDeviceInfoViewModel) paramObject);
        return true;
    }

    @Override
    public final void setViewModel(ConnectedDeviceInfoViewModel paramConnectedDeviceInfoViewModel) {
        // Sets bit 2 only, while executeBindings reacts to bit 4; onClick reads viewModel when the
        // click happens, so a swap needs no rebind. For example, after a model swap the flags are
        // 2, 2 & 4 is 0, the listener is left in place, and the next click reaches the new model.
        this.viewModel = paramConnectedDeviceInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View parmView) {
        // Reads the field at click time; with no model set the click does nothing, otherwise
        // emptyViewClicked receives true.
        ConnectedDeviceInfoViewModel localDeviceViewModel = this.viewModel;
        if (localDeviceViewModel != null)
            localDeviceViewModel.emptyViewClicked.setValue(Boolean.valueOf(true));
    }
}
