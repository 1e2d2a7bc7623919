/*
 * A data binding for a layout with nothing to bind. It still runs the dirty-flag cycle, so the
 * framework's pending-binding checks behave as they do for any binding.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_reconnect_bottomsheet, a layout with no variables and no views of its own to
 * hold; a bind pass only clears the dirty flags.
 */
public final class ReconnectBottomsheetBinding extends ViewDataBinding {
    /**
     * The value -1 marks everything dirty until the first bind; the code only checks whether the
     * flags are zero.
     */
    private long mDirtyFlags = -1L;

    public ReconnectBottomsheetBinding(View root) {
        super((Object) null, root, 0);
        mapBindings(null, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which sets the flags back to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so this always returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
