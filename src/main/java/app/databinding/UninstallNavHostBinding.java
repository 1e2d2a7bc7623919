/*
 * Binds a layout whose root ConstraintLayout holds the navHostUnInStall view, with no variables
 * and no observed fields. The public constructor maps two slots; the private one clears the root's
 * tag, calls setRootTag and invalidates once. Afterwards the single dirty bit is set by
 * invalidateAll and cleared by executeBindings, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class UninstallNavHostBinding extends ViewBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.navHostUnInStall, 1);
    }

    /**
     * Every bit set until invalidateAll in the constructor resets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public UninstallNavHostBinding(@NonNull View root_view) {
        // Two slots, 0 for the root and 1 for the nav host view, and no includes.
        this(root_view, mapBindings(null, root_view, 2, null, VIEW_ID_MAP));
    }

    private UninstallNavHostBinding(View root_view, Object[] bindings) {
        super(root_view, 0, null);
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        setRootTag(root_view);
        invalidateAll();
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
