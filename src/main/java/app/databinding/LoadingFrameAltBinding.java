/*
 * Concrete binding for a loading frame that wraps one included ShimmerBinding and keeps the child
 * in step with the parent. invalidateAll marks the parent dirty, invalidates the child and
 * requests a rebind; executeBindings clears the parent's flags and then runs the child's pending
 * bindings; hasPendingBindings is true if either side is dirty. A change the child reports through
 * local field 0 sets bit 0x1, and setLifecycleOwner is forwarded so both share one owner.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LoadingFrameAltBinding extends AbstractLoadingFrameAltBinding {

    public static final IncludedLayouts INCLUDES;
    
    static {
        // Room for two binding slots: the view at slot 0 holds the include, whose binding lands in
        // slot 1.
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(0,
            new String[] {"layout_loading_native_full_screen"},
            new int[] {1},
            new int[] {R.layout.layout_loading_native_full_screen});
    }

    public long dirtyFlags;

    public LoadingFrameAltBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root_view, FrameLayout rootFrame, ShimmerBinding loadingInclude) {
        super(bindingComponent, root_view, rootFrame, loadingInclude);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs after the parent's flags are cleared, so a child change reported during
        // this call sets a fresh bit instead of being wiped.
        executeBindingsOn(loadingInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A full invalidation uses 0x2, separate from the child-change bit 0x1.
                dirtyFlags = 0x2L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
