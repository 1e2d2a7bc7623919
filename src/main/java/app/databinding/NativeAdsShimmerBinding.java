/*
 * A data binding for a native-ad placeholder inside a ShimmerFrameLayout that binds no variables
 * and observes no fields. dirtyFlags is its only state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class NativeAdsShimmerBinding extends ShimmerBinding {
    /**
     * Indices 1 to 5 for the ad media, headline, body, call-to-action and label ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.ad_media, 1);
        viewIdMap.put(R.id.ad_headline, 2);
        viewIdMap.put(R.id.ad_body, 3);
        viewIdMap.put(R.id.ad_call_to_action, 4);
        viewIdMap.put(R.id.txtAds, 5);
    }
    /**
     * The caller passes the views in; only the shimmer frame is kept, as shimmerLayout in the base
     * class.
     */
    public NativeAdsShimmerBinding(DataBindingComponent bindingComponent, View view, ShimmerFrameLayout shimmeFrame) {
        super(bindingComponent, view, shimmeFrame);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. hasPendingBindings() tests for nonzero and z() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
