/*
 * A language-screen binding that tracks the included native-ads binding as its one observed field.
 * dirtyFlags uses two bits: 2 for a full invalidation and 1 for a change reported by nativeAds.
 * hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner each also act on
 * nativeAds, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LanguageScreenBinding extends LanguageBaseBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    static {
        // Declares that the view at index 1 includes layout native_ads_shimmer, whose binding goes
        // into index 2 of the seven-slot array; slots 3 to 6 come from viewIdMap.
        includedLayouts.setIncludes(1, new String[]{"native_ads_shimmer"}, new int[]{2}, new int[]{R.layout.native_ads_shimmer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ctlAppbar, 3);
        viewIdMap.put(R.id.imgDone, 4);
        viewIdMap.put(R.id.lavClick, 5);
        viewIdMap.put(R.id.rcvLanguage, 6);
    }
    public LanguageScreenBinding(DataBindingComponent bindingComponent, View view, FrameLayout containerLanguage, AppCompatTextView appbarTitle, ShimmerLayoutBinding nlNativeAds, LottieAnimationView lavLoading, ConstraintLayout ctlAppBar, RecyclerView rcvListLanguage) {
        super(bindingComponent, view, containerLanguage, appbarTitle, nlNativeAds, lavLoading, ctlAppBar, rcvListLanguage);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before this call, so this binding's lock is not held while the
        // child is asked.
        return this.nativeAds.hasPendingBindings();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. Example: after a nativeAds change dirtyFlags is 1;
            // this call makes it 2, and executeBindings later resets either value to 0.
            this.dirtyFlags = 2L;
        }
        this.nativeAds.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNativeAds((ShimmerLayoutBinding) object, fieldId);
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.nativeAds.setLifecycleOwner(owner);
    }
    private boolean onChangeNativeAds(ShimmerLayoutBinding shimmerFrame, int i) {
        // Only field id 0, which data binding uses for a change of the whole object, marks this
        // binding dirty; any other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.nativeAds);
    }
}
