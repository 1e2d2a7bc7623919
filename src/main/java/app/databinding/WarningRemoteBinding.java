/*
 * Concrete binding for the warning layout held by WarningBindingBase; it maps eleven view ids and
 * binds no data. setVariable casts its value to DiscoveryViewModel but keeps nothing, so the only
 * state is mDirtyFlags. invalidateAll sets the flag to 2 and requests a rebind, hasPendingBindings
 * reports it while nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import app.discovery.DiscoveryViewModel;

public final class WarningRemoteBinding extends WarningBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Ids occupy slots 2 to 12, and slots 0 and 1 get no entry in this table; only some of the
        // mapped views become fields of WarningBindingBase.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 2);
        sparseIntArray.put(R.id.imgRemote, 3);
        sparseIntArray.put(R.id.txtToolBarTitle, 4);
        sparseIntArray.put(R.id.vLine, 5);
        sparseIntArray.put(R.id.clLoadDeviceFail, 6);
        sparseIntArray.put(R.id.lottieWarning, 7);
        sparseIntArray.put(R.id.txtTitleWarning, 8);
        sparseIntArray.put(R.id.txtReconnectByWifi, 9);
        sparseIntArray.put(R.id.txtAddDevice, 10);
        sparseIntArray.put(R.id.txtMoveToCast, 11);
        sparseIntArray.put(R.id.vLineBot, 12);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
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
            // 2 is the only bit used, and hasPendingBindings() treats any nonzero value as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any non-null value of another type; null passes,
        // and true is returned whenever the cast succeeds.
        DiscoveryViewModel viewModel = (DiscoveryViewModel) variable;
        return true;
    }

    /**
     * Arguments are forwarded unchanged, in the order WarningBindingBase assigns them.
     */
    public WarningRemoteBinding(DataBindingComponent bindingComponent, View view, FrameLayout container, ImageView imgBack, ImageView imgRemote, TextView toolbarTitle, TextView reconnectText, TextView moveToCastText, View topDivider, View bottomDivider) {
        super(bindingComponent, view, container, imgBack, imgRemote, toolbarTitle, reconnectText, moveToCastText, topDivider, bottomDivider);
    }

}
