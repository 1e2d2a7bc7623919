/*
 * A data binding for a dialog with title, description, positive and negative texts that holds no
 * variables and observes no fields. Its only state is dirtyFlags: invalidateAll sets it to 1 and
 * asks for a rebind, executeBindings resets it to 0 without touching the four views, and
 * hasPendingBindings returns true only while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DialogBinding extends TextDialogBaseBinding {
    /**
     * Assigns indices 1 to 4 to the title, description, positive and negative text ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() is false until E() runs.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtDescription, 2);
        viewIdMap.put(R.id.txtPositive, 3);
        viewIdMap.put(R.id.txtNegative, 4);
    }
    public DialogBinding(DataBindingComponent bindingComponent, View view, TextView vTxtTitle, TextView vTxtDescription, TextView vTxtPositive, TextView txtNegative) {
        super(bindingComponent, view, vTxtTitle, vTxtDescription, vTxtPositive, txtNegative);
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
            // Bit 1 is the only flag. z() clears it and hasPendingBindings() tests it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can mark this
        // binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
