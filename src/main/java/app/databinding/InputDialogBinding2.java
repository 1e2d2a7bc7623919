/*
 * Binds an input dialog whose views are passed in already found, with no expressions and no
 * observed fields. Its single dirty flag is set to 1 by invalidateAll, which also requests a
 * rebind; executeBindings clears it without touching any view. hasPendingBindings reports true
 * whenever the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class InputDialogBinding2 extends BaseInputDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; nothing in the constructor raises it, so no rebind is pending until
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Gives each view id a slot number, 1 to 7, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDescription, 2);
        sViewsWithIds.put(R.id.edtInput, 3);
        sViewsWithIds.put(R.id.txtError, 4);
        sViewsWithIds.put(R.id.llConfirm, 5);
        sViewsWithIds.put(R.id.txtNegative, 6);
        sViewsWithIds.put(R.id.txtPositive, 7);
    }

    public InputDialogBinding2(DataBindingComponent paramd, View paramView, EditText paramEditText, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
        super(paramd, paramView, paramEditText, paramTextView1, paramTextView2, paramTextView3, paramTextView4, paramTextView5);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        // Accepts any variable id and value, keeps nothing, and always returns true.
        return true;
    }
}
