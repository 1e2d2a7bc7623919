/*
 * Concrete binding for the country-selection layout with no variables and no observed fields, so
 * its bind cycle tracks a single dirty bit. invalidateAll sets that bit and asks ViewDataBinding
 * for a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set. These three methods touch dirtyFlags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class CountrySelectionBinding extends AbstractCountrySelectionBinding {

    /**
     * Maps layout view ids to binding slots 1 to 9; no id here maps to slot 0.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.ctlAppbar, 1);
        VIEW_ID_MAP.put(R.id.imgDone, 2);
        VIEW_ID_MAP.put(R.id.imgNationalFlag, 3);
        VIEW_ID_MAP.put(R.id.txtNameCountry, 4);
        VIEW_ID_MAP.put(R.id.imgSelected, 5);
        VIEW_ID_MAP.put(R.id.flProgress, 6);
        VIEW_ID_MAP.put(R.id.successImage, 7);
        VIEW_ID_MAP.put(R.id.progressBar, 8);
        VIEW_ID_MAP.put(R.id.tvTitle, 9);
    }

    public long dirtyFlags;

    /**
     * Passes flProgress and listCountry straight through; the superclass stores them as rootFrame
     * and containerGroup.
     */
    public CountrySelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_view, @NonNull FrameLayout flProgress, @NonNull ViewGroup listCountry) {
        super(bindingComponent, root_view, flProgress, listCountry);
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
