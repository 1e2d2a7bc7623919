/*
 * Binds the remote-selection layout from its root view: mapBindings fills eleven slots, the
 * private constructor casts them into the superclass fields, attaches the included shimmer binding
 * and invalidates once. Afterwards the parent and child move together: invalidation and execution
 * reach both, hasPendingBindings checks both, and setLifecycleOwner gives both one owner. A child
 * change reported on local field 0 with field id 0 sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class RemoteSelectionBinding extends AbstractRemoteSelectionBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    
    // Initializing the sparse array
    static {
        // Eleven slots; the native_ads_shimmer include lives in the view at slot 1 and its binding
        // goes to slot 2.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(1,
            new String[] {"native_ads_shimmer"},
            new int[] {2},
            new int[] {R.layout.native_ads_shimmer});
        // Slots 3 and 6 are resolved by mapBindings but no field keeps them.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.textView4, 3);
        VIEW_ID_MAP.put(R.id.vLine, 4);
        VIEW_ID_MAP.put(R.id.imgContinue, 5);
        VIEW_ID_MAP.put(R.id.txtDescription, 6);
        VIEW_ID_MAP.put(R.id.imgOneRemote, 7);
        VIEW_ID_MAP.put(R.id.txtOneRemote, 8);
        VIEW_ID_MAP.put(R.id.imgNormalRemote, 9);
        VIEW_ID_MAP.put(R.id.txtNormalRemote, 10);
    }

    /**
     * Every bit set until the constructor's invalidateAll resets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public RemoteSelectionBinding(@NonNull View root_view) {
        this(root_view, mapBindings(null, root_view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private RemoteSelectionBinding(View root_view, Object[] bindings) {
        // Casts follow the superclass order: 1 frame, 5 continue, 9 normal image, 7 one image, 2
        // shimmer, 10 normal text, 8 one text, 4 divider.
        super(null, root_view,
            (FrameLayout) bindings[1],
            (ImageView) bindings[5],
            (ImageView) bindings[9],
            (ImageView) bindings[7],
            (ShimmerLayoutBinding) bindings[2],
            (TextView) bindings[10],
            (TextView) bindings[8],
            (View) bindings[4]);
        this.rootFrame.setTag(null);
        // Links the child to this parent; the null check skips it if slot 2 came back empty.
        if (this.nativeAdsShimmer != null) {
            setContainedBinding(this.nativeAdsShimmer);
        }
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        setRootTag(root_view);
        // Last step, after all fields are set, since it also invalidates nativeAdsShimmer.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(nativeAdsShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nativeAdsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers the included layout as well.
        nativeAdsShimmer.invalidateAll();
        requestRebind();
    }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0: {
                    return onChangeNativeAdsShimmer((ShimmerLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
            private boolean onChangeNativeAdsShimmer(ShimmerLayoutBinding Shimmer, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            return false;
        }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        nativeAdsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
