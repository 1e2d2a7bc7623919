package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LoadingFrameAltBinding extends AbstractLoadingFrameAltBinding {

    public static final y8.e_2 INCLUDES;
    
    static {
        // Two slots, with the include in slot 1 under slot 0. There is no VIEW_ID_MAP for other
        // views.
        INCLUDES = new y8.e_2(2);
        INCLUDES.b0(0,
            new String[] {"layout_loading_native_full_screen"},
            new int[] {1},
            new int[] {R.layout.layout_loading_native_full_screen});
    }

    /**
     * Starts at 0, while the bindings built from a slot array start at -1.
     */
    public long dirtyFlags;

    public LoadingFrameAltBinding(@NonNull androidx.databinding.d_2 bindingComponent,
        @NonNull View root_view, FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        // The views arrive ready-made, so this constructor never reads INCLUDES.
        super(bindingComponent, root_view, rootFrame, loadingInclude);
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears its own flags first, then hands on to the include.
        loadingInclude.A();
    }

    @Override
    public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.C()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
                // Bit 0x2 comes from E(), and bit 0x1 is added when the include reports fieldId 0.
                dirtyFlags = 0x2L;
        }
        loadingInclude.E();
        L();
    }

        @Override
        public final boolean J(int localFieldId, int fieldId, Object object) {
            switch (localFieldId) {
                case 0: {
                    return onChangeLoadingInclude((ShimmerBinding) object, fieldId);
            }
        }
        return false;
    }
            private boolean onChangeLoadingInclude(ShimmerBinding LoadingInclude, int fieldId) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            return false;
        }

    @Override
    public final void M(androidx.lifecycle.w_2 lifecycleOwner) {
        super.M(lifecycleOwner);
        loadingInclude.M(lifecycleOwner);
    }

    @Override
        public final boolean O(Object variable) {
        
        return true;
    }

    
}
