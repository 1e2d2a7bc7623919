/*
 * Concrete binding for the uninstall screen whose three views arrive already resolved and are
 * handed to the superclass. With no variables and no observed fields, invalidateAll sets a single
 * dirty bit and requests a rebind, executeBindings clears it without updating views, and
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class UninstallBinding extends AbstractUninstallBinding {

    /**
     * Ids for back, try-again and uninstall map to slots 1 to 3; the constructor does not consult
     * this map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.ivBack, 1);
        VIEW_ID_MAP.put(R.id.btnTryAgain, 2);
        VIEW_ID_MAP.put(R.id.btnUninstall, 3);
    }

    /**
     * Starts at 0. E() sets 0x1 and z() clears it, and hasPendingBindings() reads it under the same lock.
     */
    public long dirtyFlags;

    /**
     * Parameter order matches the superclass, so the views pass straight through.
     */
    public UninstallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_view, @NonNull AppCompatButton tryAgainButton, @NonNull AppCompatButton uninstallButton, @NonNull ImageView backImage) {
        super(bindingComponent, root_view, tryAgainButton, uninstallButton, backImage);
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
        // No local fields are registered, so there is never a change to record.
        return false;
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
