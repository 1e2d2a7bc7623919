/*
 * A TV remote binding that binds no variables and observes no fields, so one dirty bit is its
 * whole state. The caller builds it with every view already found, in the order
 * TvRemoteBaseBinding expects. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it without writing to any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.widget.NormalDirectionNewButton;
import com.utility.remotetv.ui.widget.NormalPillButton;
import com.utility.remotetv.ui.widget.NormalRectButton;

public final class TvRemoteBinding extends TvRemoteBaseBinding {
    /**
     * Indices, each unique: txtNameDevice 1, ivIap 2, btnConnect 3, cbxSwitchTouchpad 4, btnPower
     * 5, btnSource 6, imvLed 7, btnNo1 to btnNo0 8 to 17, btnPreCH 18, imvTouchpad 19, btnVolume
     * to btnDirection 20 to 24 and btnHome to btnStop 25 to 33.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() returns false until E() sets bit 1.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.txtNameDevice, 1);
        viewIdMap.put(R.id.ivIap, 2);
        viewIdMap.put(R.id.btnConnect, 3);
        viewIdMap.put(R.id.cbxSwitchTouchpad, 4);
        viewIdMap.put(R.id.btnPower, 5);
        viewIdMap.put(R.id.btnSource, 6);
        viewIdMap.put(R.id.imvLed, 7);
        viewIdMap.put(R.id.btnNo1, 8);
        viewIdMap.put(R.id.btnNo2, 9);
        viewIdMap.put(R.id.btnNo3, 10);
        viewIdMap.put(R.id.btnNo4, 11);
        viewIdMap.put(R.id.btnNo5, 12);
        viewIdMap.put(R.id.btnNo6, 13);
        viewIdMap.put(R.id.btnNo7, 14);
        viewIdMap.put(R.id.btnNo8, 15);
        viewIdMap.put(R.id.btnNo9, 16);
        viewIdMap.put(R.id.btnNo0, 17);
        viewIdMap.put(R.id.btnPreCH, 18);
        viewIdMap.put(R.id.imvTouchpad, 19);
        viewIdMap.put(R.id.btnVolume, 20);
        viewIdMap.put(R.id.btnChannel, 21);
        viewIdMap.put(R.id.btnVoice, 22);
        viewIdMap.put(R.id.btnMute, 23);
        viewIdMap.put(R.id.btnDirection, 24);
        viewIdMap.put(R.id.btnHome, 25);
        viewIdMap.put(R.id.btnInfo, 26);
        viewIdMap.put(R.id.btnReturn, 27);
        viewIdMap.put(R.id.btnExit, 28);
        viewIdMap.put(R.id.btnPrevious, 29);
        viewIdMap.put(R.id.btnPlay, 30);
        viewIdMap.put(R.id.btnForward, 31);
        viewIdMap.put(R.id.btnRecord, 32);
        viewIdMap.put(R.id.btnStop, 33);
    }
    public TvRemoteBinding(DataBindingComponent bindingComponent, View view, NormalPillButton btnConnect, AppCompatImageView ivIap, NormalDirectionNewButton btnDirection, NormalRectButton btnPower, NormalRectButton btnSource, NormalRectButton btnMute, NormalRectButton btnVolume, NormalRectButton btnChannel, NormalRectButton btnHome, NormalRectButton btnInfo, NormalRectButton btnReturn, NormalRectButton btnExit, NormalRectButton btnPrevious, NormalRectButton btnPlay, NormalRectButton btnForward, NormalRectButton btnRecord, NormalRectButton btnStop, NormalRectButton btnPreCH, NormalRectButton btnVoice, NormalRectButton btnNo1, NormalRectButton btnNo2, NormalRectButton btnNo3, NormalRectButton btnNo4, NormalRectButton btnNo5, NormalRectButton btnNo6, NormalRectButton btnNo7, NormalRectButton btnNo8, NormalPillButton btnSwitchTouchpad, CheckBox cbxSwitchTouchpad, ImageView imvLed, ImageView imvTouchpad, AppCompatImageView view2, ScrollView view3, TextView txtNameDevice) {
        // Forwards all 34 views unchanged in the base constructor's order; ivIap fills the btnIap
        // slot and imvTouchpad the btnTouchpad slot.
        super(bindingComponent, view, btnConnect, ivIap, btnDirection, btnPower, btnSource, btnMute, btnVolume, btnChannel, btnHome, btnInfo, btnReturn, btnExit, btnPrevious, btnPlay, btnForward, btnRecord, btnStop, btnPreCH, btnVoice, btnNo1, btnNo2, btnNo3, btnNo4, btnNo5, btnNo6, btnNo7, btnNo8, btnSwitchTouchpad, cbxSwitchTouchpad, imvLed, imvTouchpad, view2, view3, txtNameDevice);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // invalidateAll writes 1 and executeBindings writes 0, so within this class the answer
            // is true exactly between those two calls.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, including ids this binding has no variable for, and stores
        // nothing.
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
        // False for every field id, since the base was built with no observed local fields.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; no view is updated.
            this.dirtyFlags = 0L;
        }
    }
}
