/*
 * Binding for a layout whose views are only looked up by id: it holds no variables and observes
 * nothing. Its whole cycle is a single dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConnectModeBinding extends BasePlayerControlBinding {

    /**
     * Static id-to-slot table filled once at class load; the slots run from 1 to 6, leaving slot 0
     * free.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvViewLine, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtConnectBy, 3);
        sViewsWithIds.put(R.id.rdgConnectMode, 4);
        sViewsWithIds.put(R.id.rdAuto, 5);
        sViewsWithIds.put(R.id.rdManual, 6);
    }

    /**
     * Any non-zero value means a rebind is pending; this class only ever writes 1 or 0.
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
        // Accepts every variable id and value without storing them, so the result is always true.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Nothing is observed, so a field change never marks this binding dirty.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire binding step; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }

    public ConnectModeBinding(final View _root, final int localFieldCount, final Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
    }
}
