/*
 * Binding for the device-list screen, which contains one included child binding for a native-ad
 * shimmer placeholder. Dirty state is a bit mask: invalidateAll writes 0x4, and a whole-object
 * change in the child ORs in 0x1. hasPendingBindings checks both this mask and the child.
 * executeBindings clears the mask and then runs the child's own pending bindings. The lifecycle
 * owner is passed down to the child so that both bindings follow the same owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import app.discovery.DiscoveryViewModel;

public final class DeviceListBinding2 extends DeviceListBindingBase2 {
    /**
     * Sized 11 to cover slots 0 to 10, which is the highest slot used by the id table below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);

    static {
        // The view in slot 1 includes native_ads_shimmer, and that included binding is stored in
        // slot 2.
        includedLayouts.setIncludes(
                1,
                new String[] {"native_ads_shimmer"},
                new int[] {2},
                new int[] {R.layout.native_ads_shimmer});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 are already taken by the root, the container
        // and the included binding.
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.imgRemote, 4);
        sViewsWithIds.put(R.id.txtToolBarTitle, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.rcvTvList, 7);
        sViewsWithIds.put(R.id.txtReconnectByWifi, 8);
        sViewsWithIds.put(R.id.txtAddDevice, 9);
        sViewsWithIds.put(R.id.txtMoveToCast, 10);
    }
    /**
     * Bit 0x1 marks a change in the included shimmer binding, and 0x4 marks a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, so the parent is not treated as
        // idle while the child is dirty.
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // The mask is overwritten rather than ORed, so an earlier 0x1 is replaced by the
                // full-invalidation bit.
                dirtyFlags = 4;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout.
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // the view model is only type-checked, nothing in the layout reads it
        DiscoveryViewModel vm = (DiscoveryViewModel) variable;
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included shimmer binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNativeAds((ShimmerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(ShimmerLayoutBinding LayoutNativeAds, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // field returns false and causes no rebind.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // The bit is ORed in, so a pending 0x4 from invalidateAll is kept.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The own flags are cleared first, then the child's bindings run, so the child is
        // refreshed on every rebind pass.
        executeBindingsOn(layoutNativeAds);
    }

    public DeviceListBinding2(final DataBindingComponent _bindingComponent, final View _root, final FrameLayout flContainer, final ImageView imgBack, final ImageView imgRemote, final ShimmerLayoutBinding layoutNativeAds, final RecyclerView rcvTvList, final TextView txtToolBarTitle, final TextView txtReconnectByWifi, final TextView txtAddDevice, final View vLine) {
        super(_bindingComponent, _root, flContainer, imgBack, imgRemote, layoutNativeAds, rcvTvList, txtToolBarTitle, txtReconnectByWifi, txtAddDevice, vLine
        );
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included layout would keep observing with no lifecycle owner, or with
        // an old one.
        this.layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }
}
