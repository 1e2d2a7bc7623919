/*
 * Binding for a player control layout whose four playback buttons are located by id. It binds no
 * variables and observes nothing, so its cycle only sets and clears one dirty flag. The
 * constructor hands everything to BasePlayerControlBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class PlayerControlBinding2 extends BasePlayerControlBinding {

    /**
     * The rewind, play, pause and fast-forward ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_rew, 1);
        sViewsWithIds.put(R.id.exo_play, 2);
        sViewsWithIds.put(R.id.exo_pause, 3);
        sViewsWithIds.put(R.id.exo_ffwd, 4);
    }

    /**
     * Takes only the values 1 (after invalidateAll) and 0 (after executeBindings).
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Never marks the binding dirty.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding step.
            dirtyFlags = 0L;
        }
    }

    public PlayerControlBinding2(final View _root, final int localFieldCount, final Object _bindingComponent) {
        // The arguments are forwarded in the base class's order: root, local field count, then
        // component.
        super(_root, localFieldCount, _bindingComponent);
    }
}
