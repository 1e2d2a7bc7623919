/*
 * Concrete binding for a file row with no variables: invalidateAll sets dirty bit 0x1 and requests
 * a rebind, executeBindings clears the flags without touching views, and hasPendingBindings reads
 * them, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class FileItemBinding extends AbstractFileItemBinding {

    /**
     * Three ids map to slots 1 to 3; imageView5 is listed here but is not passed to the
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.imageView5, 1);
        VIEW_ID_MAP.put(R.id.txtFileName, 2);
        VIEW_ID_MAP.put(R.id.txtDuration, 3);
    }

    public long dirtyFlags;

    /**
     * Takes the duration text before the file name text while the superclass takes them the other
     * way round, so the super call reorders them into place.
     */
    public FileItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_view, @NonNull TextView durationText, @NonNull TextView fileNameText) {
        super(bindingComponent, root_view, fileNameText, durationText);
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
