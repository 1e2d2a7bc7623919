/*
 * Binds a player control layout with no expressions, through a base constructor that takes the
 * root view, an int and an object. Its one dirty flag is set to 1 by invalidateAll along with a
 * rebind request, cleared by executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class PlayerControlBinding3 extends BasePlayerControlBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so no rebind is pending until invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps exo_progress, exo_position and exo_duration to slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_progress, 1);
        sViewsWithIds.put(R.id.exo_position, 2);
        sViewsWithIds.put(R.id.exo_duration, 3);
    }

    public PlayerControlBinding3(View paramView, int paramInt, Object paramObject) {
        super(paramView, paramInt, paramObject);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        return true;
    }
}
