/*
 * A data binding for an icon-and-title screen that binds no variables and observes no fields.
 * invalidateAll sets one dirty bit and asks for a rebind, executeBindings clears that bit without
 * writing to any view, and hasPendingBindings reports whether the bit is still set. The views
 * reach it through the constructor rather than being looked up from the root here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConnectTvBinding extends IconTitleBinding {
    /**
     * Maps layout view ids to binding-array indices 1 to 8; no id is given index 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() returns false until E() sets it.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.llToolBar, 1);
        viewIdMap.put(R.id.imgBack, 2);
        viewIdMap.put(R.id.txtToolBarTitle, 3);
        viewIdMap.put(R.id.vLine, 4);
        viewIdMap.put(R.id.lottieLoading, 5);
        viewIdMap.put(R.id.txtTitleConnectTV, 6);
        viewIdMap.put(R.id.txtDescriptionConnectTV, 7);
        viewIdMap.put(R.id.txtDisconnect, 8);
    }
    public ConnectTvBinding(DataBindingComponent bindingComponent, View view, ImageView iconImage, TextView titleText, View viewline) {
        super(bindingComponent, view, iconImage, titleText, viewline);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so every call returns true.
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
