/*
 * Binds a device row layout with a logo, name and status view and stores no variables. Its only
 * state is mDirtyFlags: invalidateAll sets it to 4, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class DeviceRowBinding extends DeviceStatusBindingBase {

    /**
     * Maps four row view ids to slots 1 to 4; the view in slot 4 is mapped but has no field in
     * DeviceStatusBindingBase.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgLogo, 1);
        sparseIntArray.put(R.id.txtNameDevice, 2);
        sparseIntArray.put(R.id.txtStatusDevices, 3);
        sparseIntArray.put(R.id.imgMore, 4);

    }

    public DeviceRowBinding(DataBindingComponent dataBindingComponent, View root, ImageView logo, TextView nameText, TextView statusText) {
        super(dataBindingComponent, root, logo, nameText, statusText);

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
            // Bit 4 marks the initial rebind, and hasPendingBindings() treats any nonzero value as pending.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that this layout has no variable under that
        // id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag turns hasPendingBindings false; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
