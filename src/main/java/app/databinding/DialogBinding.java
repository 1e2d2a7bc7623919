package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DialogBinding extends TextDialogBaseBinding {
    /**
     * Maps the four dialog TextViews to slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so C() is false until E() runs.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtDescription, 2);
        viewIdMap.put(R.id.txtPositive, 3);
        viewIdMap.put(R.id.txtNegative, 4);
    }
    /**
     * Each TextView is passed unchanged to TextDialogBaseBinding in title, description, positive,
     * negative order.
     */
    public DialogBinding(d_2 bindingComponent, View view, TextView vTxtTitle, TextView vTxtDescription, TextView vTxtPositive, TextView txtNegative) {
        super(bindingComponent, view, vTxtTitle, vTxtDescription, vTxtPositive, txtNegative);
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
            // Bit 1 is the only flag. z() clears it and C() tests it.
            this.dirtyFlags = 1L;
        }
        L();
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // Always false, because nothing is observed.
        return false;
    }
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
