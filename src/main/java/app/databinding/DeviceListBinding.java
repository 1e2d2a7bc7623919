/*
 * Binds the device list screen, which embeds a shimmer layout as an included binding and passes
 * lifecycle, invalidation and execution on to it. The shimmer binding sits in the only local field
 * slot (id 0), and a field 0 change there sets bit 1 in mDirtyFlags. invalidateAll sets the value
 * 4 and also invalidates the shimmer. hasPendingBindings is true while this object's flags are
 * nonzero or the shimmer has pending work. executeBindings clears the flags and then runs the
 * shimmer's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import app.discovery.DiscoveryViewModel;

public final class DeviceListBinding extends DeviceListBindingBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Records that the view in slot 1 contains the included shimmer layout, whose binding
        // takes slot 2 of the 11 mapped entries.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"native_ads_shimmer"}, new int[]{2}, new int[]{R.layout.native_ads_shimmer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 3);
        sparseIntArray.put(R.id.imgRemote, 4);
        sparseIntArray.put(R.id.txtToolBarTitle, 5);
        sparseIntArray.put(R.id.vLine, 6);
        sparseIntArray.put(R.id.rcvTvList, 7);
        sparseIntArray.put(R.id.txtReconnectByWifi, 8);
        sparseIntArray.put(R.id.txtAddDevice, 9);
        sparseIntArray.put(R.id.txtMoveToCast, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so it is checked even when this binding is
        // clean.
        if (this.shimmer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding tracks its own dirty state, so it must be invalidated separately
        // for its views to be rebound.
        this.shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the shimmer binding, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onShimmerChanged((ShimmerLayoutBinding) object, fieldId);
    }

    private boolean onShimmerChanged(ShimmerLayoutBinding shimmerLayoutBinding, int fieldId) {
        // Only field id 0 counts as a change; setting bit 1 keeps hasPendingBindings true until
        // the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the included binding observe lifecycle-aware data with the
        // same owner as this one.
        this.shimmer.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any non-null value that is not a DiscoveryViewModel throws ClassCastException here;
        // otherwise the value is not kept and true is returned.
        DiscoveryViewModel viewModel = (DiscoveryViewModel) variable;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, so one
        // call covers both.
        executeBindingsOn(this.shimmer);
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View view, FrameLayout container, ImageView imgBack, ImageView imgRemote, ShimmerLayoutBinding shimmer, RecyclerView rcvTvList, TextView reconnectText, TextView addDeviceText, TextView moveToCastText, View topDivider) {
        super(bindingComponent, view, container, imgBack, imgRemote, shimmer, rcvTvList, reconnectText, addDeviceText, moveToCastText, topDivider);
    }

}
