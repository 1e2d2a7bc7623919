/*
 * Binds the onboarding layout from its root view: mapBindings fills nine slots, the private
 * constructor casts them into the superclass fields, attaches the included shimmer binding and
 * invalidates once. After that, invalidation, pending checks, execution and lifecycle owner all
 * pass from this binding to the child, and a change the child reports through local field 0 sets
 * dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.IndicatorView;

public final class OnboardingBinding extends AbstractOnboardingBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    
    // Initializing the sparse array
    static {
        // Nine slots; the native_ads_shimmer include lives inside the view at slot 1 and its
        // binding is placed at slot 2.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(1,
            new String[] {"native_ads_shimmer"},
            new int[] {2},
            new int[] {R.layout.native_ads_shimmer});
        // Slot 6 is resolved by mapBindings yet not stored in any field.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.vpOnBoarding, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.tvDescription, 5);
        VIEW_ID_MAP.put(R.id.flNext, 6);
        VIEW_ID_MAP.put(R.id.indicatorView, 7);
        VIEW_ID_MAP.put(R.id.tvNext, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public OnboardingBinding(@NonNull View root_view) {
        this(root_view, mapBindings(null, root_view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private OnboardingBinding(View root_view, Object[] bindings) {
        // Slot-to-field order: 1 frame, 2 shimmer, 7 indicator, 5 description, 8 next, 4 title, 3
        // pager, matching the ids registered above.
        super(null, root_view,
            (FrameLayout) bindings[1],
            (ShimmerLayoutBinding) bindings[2],
            (IndicatorView) bindings[7],
            (TextView) bindings[5],
            (TextView) bindings[8],
            (TextView) bindings[4],
            (ViewPager2) bindings[3]);
        this.frameContainer.setTag(null);
        if (this.nativeAdsShimmer != null) {
            setContainedBinding(this.nativeAdsShimmer);
        }
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        // setRootTag ties the root view to this binding so it can be found from the view later.
        setRootTag(root_view);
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
        // Pending work in the child counts as pending here, so a parent with zero flags can still
        // report true.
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
        nativeAdsShimmer.invalidateAll();
        requestRebind();
    }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0: {
                    // Local field 0 is the only one the superclass reserves, so any other id is
                    // ignored.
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
        nativeAdsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
