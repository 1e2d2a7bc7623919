/*
 * Binds the loading layout from an inflated root view, taking its views out of the slot array
 * built by mapBindings. Slot 0 is the outer FrameLayout kept as loadingContainer, slot 1 the inner
 * frame holding the include, slot 2 the included ShimmerBinding, slot 3 the RelativeLayout, and
 * slot 4 a text view that is resolved but not stored. After construction the child is attached and
 * everything is invalidated once; later refreshes pass from parent to child for flags, execution
 * and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LoadingRelativeBinding extends AbstractLoadingRelativeBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    
    // Initializing the sparse array
    static {
        // Five slots in total; the include sits inside the view at slot 1 and its binding goes to
        // slot 2.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(1,
            new String[] {"layout_loading_native_full_screen"},
            new int[] {2},
            new int[] {R.layout.layout_loading_native_full_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rlLoading, 3);
        VIEW_ID_MAP.put(R.id.tvLoading, 4);
    }

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll narrows it to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public LoadingRelativeBinding(@NonNull View root_view) {
        // No binding component is used here, so the private constructor also passes null to the
        // superclass.
        this(root_view, mapBindings(null, root_view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private LoadingRelativeBinding(View root_view, Object[] bindings) {
        super(null, root_view,
            (FrameLayout) bindings[1],
            (RelativeLayout) bindings[3],
            (ShimmerBinding) bindings[2]);
        // Clearing the tags on mapped views removes the binding markers the layout placed on them.
        this.rootFrame.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        // Registers the child so its rebind requests are routed through this parent.
        if (this.loadingInclude != null) {
            setContainedBinding(this.loadingInclude);
        }
        setRootTag(root_view);
        // Runs last, after every field is set, because it also invalidates loadingInclude.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
