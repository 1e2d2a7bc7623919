/*
 * Binds the feature intro layout from views passed in already found, with the included shimmer as
 * its only child binding. Dirty bit 1 marks a shimmer change and bit 2 a full invalidation.
 * executeBindings clears both and then runs the shimmer's bindings, and hasPendingBindings,
 * invalidateAll and setLifecycleOwner all reach into the shimmer too.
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

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class FeatureIntroBinding extends FeatureIntroBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so until something invalidates
     * this binding, hasPendingBindings depends only on the shimmer.
     */
    public long mDirtyFlags;

    static {
        // Slot 1 includes native_ads_shimmer with its binding in slot 2 of a 10-slot array; slots
        // 3 to 9 hold the views found by id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"native_ads_shimmer"}, new int[]{2}, new int[]{R.layout.native_ads_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.imvFeature, 4);
        sViewsWithIds.put(R.id.imvFeatureRemote, 5);
        sViewsWithIds.put(R.id.imvFeatureCast, 6);
        sViewsWithIds.put(R.id.txtFeatureRemote, 7);
        sViewsWithIds.put(R.id.txtFeatureCast, 8);
        sViewsWithIds.put(R.id.txtContinue, 9);
    }

    public FeatureIntroBinding(DataBindingComponent paramd, View paramView, FrameLayout paramFrameLayout, ImageView paramImageView1, ImageView paramImageView2, ShimmerLayoutBinding paramNativeAdsShimmerBinding, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
        super(paramd, paramView, paramFrameLayout, paramImageView1, paramImageView2, paramNativeAdsShimmerBinding, paramConstraintLayout, paramTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Executes the child's bindings only after this binding's own flags are cleared.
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
            this.mDirtyFlags = 2L;
        }
        // Also invalidates the shimmer, so both bindings are redone on the requested rebind.
        this.includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Field id 0 is the shimmer; property id 0 sets bit 1 and returns true, and anything else
        // returns false.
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
        this.includedShimmer.setLifecycleOwner(paramw);
    }

    /**
     * Takes no variables: every id and value is accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        return true;
    }
}
