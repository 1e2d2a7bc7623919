/*
 * Binds an uninstall reason dialog whose views are passed in already found, with no expressions
 * and no observed fields. Its single dirty flag is set to 1 by invalidateAll, which also requests
 * a rebind; executeBindings clears it without touching any view. hasPendingBindings reports true
 * whenever the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class UninstallReasonBinding extends UninstallDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; nothing in the constructor raises it.
     */
    public long mDirtyFlags;

    static {
        // Eleven ids map to slots 1 to 11, covering the back image, title, icon, six reason views
        // and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.reason1, 4);
        sViewsWithIds.put(R.id.reason2, 5);
        sViewsWithIds.put(R.id.reason3, 6);
        sViewsWithIds.put(R.id.reason4, 7);
        sViewsWithIds.put(R.id.reason5, 8);
        sViewsWithIds.put(R.id.reason6, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnUninstall, 11);
    }

    public UninstallReasonBinding(DataBindingComponent paramd, View paramView, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, ImageView paramImageView) {
        super(paramd, paramView, paramAppCompatButton1, paramAppCompatButton2, paramImageView);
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
