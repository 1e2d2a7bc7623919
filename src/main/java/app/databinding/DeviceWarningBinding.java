/*
 * Binds a warning layout whose toolbar, reconnect text and top and bottom dividers are exposed
 * through ToolbarWarningBindingBase. No variables are stored. invalidateAll sets mDirtyFlags to 1
 * and requests a rebind, and hasPendingBindings reports whether the flag is nonzero.
 * executeBindings clears the flag without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DeviceWarningBinding extends ToolbarWarningBindingBase {

    /**
     * Maps eleven view ids to slots 2 to 12; slots 0 and 1 get no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 2);
        sparseIntArray.put(R.id.imgCast, 3);
        sparseIntArray.put(R.id.txtToolBarTitle, 4);
        sparseIntArray.put(R.id.vLine, 5);
        sparseIntArray.put(R.id.clLoadDeviceFail, 6);
        sparseIntArray.put(R.id.lottieWarning, 7);
        sparseIntArray.put(R.id.txtTitleWarning, 8);
        sparseIntArray.put(R.id.txtReconnectByWifi, 9);
        sparseIntArray.put(R.id.txtAddDevice, 10);
        sparseIntArray.put(R.id.txtMoveToRemoteTV, 11);
        sparseIntArray.put(R.id.vLineBot, 12);

    }


    /**
     * Only seven views are kept as fields, fewer than the eleven ids mapped above; arguments are
     * forwarded unchanged.
     */
    public DeviceWarningBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout container, ImageView imgBack, ImageView imgCast, TextView toolbarTitle, TextView reconnectText, View topDivider, View bottomDivider) {
        super(dataBindingComponent, root, container, imgBack, imgCast, toolbarTitle, reconnectText, topDivider, bottomDivider);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and discards the value, so setVariable never marks this binding dirty.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
