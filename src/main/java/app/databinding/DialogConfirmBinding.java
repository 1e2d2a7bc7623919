/*
 * Binding for a confirmation dialog layout that binds no variables and observes no fields. Its
 * static table gives eight views their slot numbers. A one-bit dirty flag is set by invalidateAll
 * and cleared by executeBindings, which changes no view. The constructor passes the four text
 * views on to DialogConfirmBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DialogConfirmBinding extends DialogConfirmBindingBase {

    /**
     * Eight ids map to slots 1 to 8; txtTitle takes slot 1 and txtPositive takes slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgDevice, 2);
        sViewsWithIds.put(R.id.txtContent, 3);
        sViewsWithIds.put(R.id.txtStatus, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
        sViewsWithIds.put(R.id.llConfirm, 6);
        sViewsWithIds.put(R.id.txtNegative, 7);
        sViewsWithIds.put(R.id.txtPositive, 8);
    }

    /**
     * Stays at 1 from invalidateAll until the next executeBindings resets it to 0.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // Always true, whatever the id or value, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Returning false means a field change never schedules a rebind.
            return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public DialogConfirmBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView txtTitle, final TextView txtContent, final TextView txtStatus, final TextView txtDescription) {
        // The four text views are forwarded in the order the base constructor declares them.
        super(_bindingComponent, _root, txtTitle, txtContent, txtStatus, txtDescription
        );
    }
}
