/*
 * Concrete binding for the connecting layout; it inherits the cancel text view and keeps only a
 * dirty flag because nothing is bound. invalidateAll sets the flag to 1 and requests a rebind.
 * hasPendingBindings checks the flag, and executeBindings resets it to 0 without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConnectingCancelBinding extends ConnectingBindingBase {
    /**
     * Maps the two layout view ids to slots 1 and 2 of the bound views array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llConnecting, 1);
        sparseIntArray.put(R.id.txtCancel, 2);
    }

    public ConnectingCancelBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The requested rebind later runs executeBindings, which puts the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers zero local fields, so no change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
