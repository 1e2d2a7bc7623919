/*
 * Concrete binding for the remote button panel; it maps five button ids and passes the buttons,
 * reordered, to RemoteButtonsBinding. No variables are bound, so its only state is mDirtyFlags.
 * invalidateAll sets the flag to 1 before requesting a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.CircleDirectionButton;
import com.utility.remotetv.ui.widget.CircularNormalButton;

public final class RemoteDirectionBinding extends RemoteButtonsBinding {
    /**
     * Maps the five button ids to slots 1 to 5 in the order btnDirection, btnSource, btnMore,
     * btnReturn, btnPlay.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnDirection, 1);
        sparseIntArray.put(R.id.btnSource, 2);
        sparseIntArray.put(R.id.btnMore, 3);
        sparseIntArray.put(R.id.btnReturn, 4);
        sparseIntArray.put(R.id.btnPlay, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, so no variable can change what this panel shows.
        return true;
    }

    /**
     * The mapper passes the buttons in the order of their names (direction, more, play, return,
     * source); they are forwarded in the order that RemoteButtonsBinding assigns them.
     */
    public RemoteDirectionBinding(DataBindingComponent bindingComponent, View view, CircleDirectionButton directionButton, CircularNormalButton moreButton, CircularNormalButton playButton, CircularNormalButton returnButton, CircularNormalButton sourceButton, ConstraintLayout rootLayout) {
        // The four round buttons share one type, so the compiler cannot catch a swap; exchanging
        // two arguments, for example, would put the play button into returnButton.
        super(bindingComponent, view, directionButton, sourceButton, moreButton, returnButton, playButton, rootLayout);
    }

}
