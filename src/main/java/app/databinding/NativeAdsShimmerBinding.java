package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.d_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class NativeAdsShimmerBinding extends ShimmerBinding {
    /**
     * Maps five view ids to slots 1 to 5. Nothing in this class reads it.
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
     * shimmeFrame is handed to ShimmerBinding, which stores it as shimmerLayout.
     */
    public NativeAdsShimmerBinding(d_2 bindingComponent, View view, ShimmerFrameLayout shimmeFrame) {
        super(bindingComponent, view, shimmeFrame);
    }
    @Override
    public final boolean C() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean O(Object variable) {
        return true;
    }
    @Override
    public final void E() {
        synchronized (this) {
            // Only bit 1 is used. C() tests for nonzero and z() clears it.
            this.dirtyFlags = 1L;
        }
        L();
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No observed fields, so this always returns false.
        return false;
    }
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
