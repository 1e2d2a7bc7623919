/*
 * A binding for a screen-mirroring options layout that finds its own views from the root view. The
 * public constructor collects 19 views into an array and hands it to the private one. That
 * constructor passes four option views to the base class, clears the root's layout tag, registers
 * itself on the root and asks for the first rebind. It binds no variables and observes no fields,
 * so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ScreenMirrorOptionsBinding extends ViewGroupBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() reports pending work until z() clears it. The E() call in the
     * constructor then narrows it to 1.
     */
    public long dirtyFlags = -1;
    static {
        // Indices 1 to 18; index 0 is the root, which is why 19 slots are mapped.
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.imgSetting, 2);
        viewIdMap.put(R.id.imgBuy, 3);
        viewIdMap.put(R.id.llItemGroup, 4);
        viewIdMap.put(R.id.vScreenMirroring, 5);
        viewIdMap.put(R.id.txtOptionScreenMirroring, 6);
        viewIdMap.put(R.id.txtScreenMirroring, 7);
        viewIdMap.put(R.id.imgScreenMirroring, 8);
        viewIdMap.put(R.id.clOptionTVRemote, 9);
        viewIdMap.put(R.id.vOptionTVRemote, 10);
        viewIdMap.put(R.id.txtTVRemote, 11);
        viewIdMap.put(R.id.imgOptionTVRemote, 12);
        viewIdMap.put(R.id.vOptionVideo, 13);
        viewIdMap.put(R.id.txtVideo, 14);
        viewIdMap.put(R.id.imgOptionVideo, 15);
        viewIdMap.put(R.id.vOptionImage, 16);
        viewIdMap.put(R.id.txtImage, 17);
        viewIdMap.put(R.id.imgOptionImage, 18);
    }
    public ScreenMirrorOptionsBinding(View rootView) {
        // Mapping happens before super runs because the base constructor needs views from the
        // array, and Java allows this only as an argument expression passed to another
        // constructor.
        this(rootView, mapBindings(null, rootView, 19, null, viewIdMap));
    }
    // Receives the views mapped from the root so they can be handed to the super constructor.
    private ScreenMirrorOptionsBinding(View rootView, Object[] bindings) {
        // Passes the image, TV-remote, video and screen-mirroring option views, indices 16, 10, 13
        // and 5, with no binding component.
        super((DataBindingComponent) null, rootView, (View) bindings[16], (View) bindings[10], (View) bindings[13], (View) bindings[5]);
        // Each cast requires the view at that index to have that type; a mismatch throws
        // ClassCastException while the binding is built.
        ConstraintLayout vClClOptionTVRemote = (ConstraintLayout) bindings[9];
        ImageView vImgImgBuy = (ImageView) bindings[3];
        ImageView vImgImgOptionImage = (ImageView) bindings[18];
        ImageView vImgImgOptionTVRemote = (ImageView) bindings[12];
        ImageView vImgImgOptionVideo = (ImageView) bindings[15];
        ImageView vImgImgScreenMirroring = (ImageView) bindings[8];
        ImageView vImgImgSetting = (ImageView) bindings[2];
        LinearLayout vLlrLlItemGroup = (LinearLayout) bindings[4];
        TextView vTxtTxtImage = (TextView) bindings[17];
        TextView vTxtTxtOptionScreenMirroring = (TextView) bindings[6];
        TextView vTxtTxtScreenMirroring = (TextView) bindings[7];
        TextView vTxtTxtTVRemote = (TextView) bindings[11];
        TextView vTxtTxtTitle = (TextView) bindings[1];
        TextView vTxtTxtVideo = (TextView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        // Sets dirtyFlags to 1 and requests a rebind, so a binding that has just been built
        // reports pending work.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
