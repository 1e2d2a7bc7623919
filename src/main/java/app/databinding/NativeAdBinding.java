/*
 * Concrete binding for an ad layout with no variables and no observed fields: one dirty bit is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the
 * instance lock. The ShimmerFrameLayout passed in is the only view the binding keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class NativeAdBinding extends AbstractNativeAdBinding {

    /**
     * Six ids map to slots 1 to 6; none of them is stored as a field by this class.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.ad_call_to_action, 1);
        VIEW_ID_MAP.put(R.id.cvAppIcon, 2);
        VIEW_ID_MAP.put(R.id.ad_app_icon, 3);
        VIEW_ID_MAP.put(R.id.textView6, 4);
        VIEW_ID_MAP.put(R.id.ad_headline, 5);
        VIEW_ID_MAP.put(R.id.ad_body, 6);
    }

    public long dirtyFlags;

    public NativeAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_view, @NonNull ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root_view, shimmerLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; since that only resets the flags, no
        // view changes as a result.
        requestRebind();
    }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
