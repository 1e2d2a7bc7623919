package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConnectTvBinding extends IconTitleBinding {
    /**
     * Maps eight view ids to slots 1 to 8. Nothing in this class reads it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so C() returns false until E() sets it.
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
    public ConnectTvBinding(d_2 bindingComponent, View view, ImageView iconImage, TextView titleText, View viewline) {
        super(bindingComponent, view, iconImage, titleText, viewline);
    }
    @Override
    public final boolean C() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean O(Object variable) {
        return true;
    }
    @Override
    public final void E() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and z() resets it to 0.
            this.dirtyFlags = 1L;
        }
        L();
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a change notification never marks this binding dirty.
        return false;
    }
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
