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
     * Slots 1 to 3. The views arrive through the constructor, so this class never reads the map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.ivBack, 1);
        VIEW_ID_MAP.put(R.id.btnTryAgain, 2);
        VIEW_ID_MAP.put(R.id.btnUninstall, 3);
    }

    /**
     * Starts at 0. E() sets 0x1 and z() clears it, and C() reads it under the same lock.
     */
    public long dirtyFlags;

    public UninstallBinding(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root_view, @NonNull AppCompatButton tryAgainButton, @NonNull AppCompatButton uninstallButton, @NonNull ImageView backImage) {
        super(bindingComponent, root_view, tryAgainButton, uninstallButton, backImage);
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean C() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        L();
    }

        @Override
        public final boolean J(int localFieldId, int fieldId, Object object) {
        // Has no localFieldId cases, so it always returns false.
        return false;
    }

    @Override
        public final boolean O(Object variable) {
        
        // Accepts any variable, null included, and returns true.
        return true;
    }

    
}
