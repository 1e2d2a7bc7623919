/*
 * Binds a retry dialog whose views are passed in already found, with no expressions and no
 * observed fields. Its single dirty flag is set to 1 by invalidateAll, which also requests a
 * rebind; executeBindings clears it without touching any view. hasPendingBindings reports true
 * whenever the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class RetryDialogBinding extends BaseRetryDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; nothing in the constructor raises it.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 7 follow the layout order: status image, title, content, the OK label, the
        // retry row and its cancel and retry labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgStatus, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtContent, 3);
        sViewsWithIds.put(R.id.txtOk, 4);
        sViewsWithIds.put(R.id.llRetry, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
        sViewsWithIds.put(R.id.txtRetry, 7);
    }

    public RetryDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
        super(paramDataBindingComponent, paramView, paramImageView, paramLinearLayout, paramTextView1, paramTextView2, paramTextView3, paramTextView4, paramTextView5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // With no observed fields, changes are never reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        // Any variable id and value is accepted and nothing is stored.
        return true;
    }
}
