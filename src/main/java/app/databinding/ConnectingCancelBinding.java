package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

/**
 * Connecting layout with a cancel text, and no variables.
 */
public final class ConnectingCancelBinding extends ConnectingBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids 1 and 2 are the connecting row and the cancel text.
        sparseIntArray.put(R.id.llConnecting, 1);
        sparseIntArray.put(R.id.txtCancel, 2);
    }

    public ConnectingCancelBinding(d_2 bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            // One bit marks a pending rebind, and z() clears it.
            this.mDirtyFlags = 1;
        }
        L();
    }

    @Override
    public boolean J(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean O(Object variable) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
