/*
 * Binds a TV device row, showing the address of the current TvEntity in titleText. setItem stores
 * the entity, sets bit 2 of mDirtyFlags, notifies property 7 and requests a rebind, while
 * invalidateAll sets bit 4. executeBindings takes a copy of the flags and clears them. When bit 2
 * or 4 is set, it picks the item's address, or empty text when the item is null, and writes it
 * only if it differs from the text already shown.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.data.model.TvEntity;

public final class TvItemBinding extends DeviceItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps three ids to slots 2 to 4; slot 1 has no entry in this table.
        sparseIntArray.put(R.id.imgLogoV2, 2);
        sparseIntArray.put(R.id.txtDeviceName, 3);
        sparseIntArray.put(R.id.txtConnected, 4);
    }




    public TvItemBinding(DataBindingComponent dataBindingComponent, View root, ImageView logo, TextView deviceName, TextView connectedText, TextView titleText) {
        super(dataBindingComponent, root, logo, deviceName, connectedText, titleText);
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
            // Bit 4 is inside the 0x6 mask used in executeBindings, so a full invalidation
            // refreshes the title even if setItem was never called.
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
        return false;
    }

    @Override
    public void setItem(TvEntity item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies callbacks registered for property id 7, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            // Copying and clearing under one lock means a setItem that arrives during execution
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvEntity item = mItem;

        boolean itemNotNull = false;
        java.lang.String itemAddress = null;
        java.lang.String itemEquals = null;

        // Mask 0x6 covers bit 2 (setItem) and bit 4 (invalidateAll); for example, flags 2 give 2 &
        // 6 = 2, so the title is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // read item != null
                itemNotNull = (item) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 and 0x8 are local markers for the non-null and null cases; they live only
                // in the local copy and are never stored back into mDirtyFlags.
                if(itemNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Reads the address only for a non-null item; with a null item, 0x8 is set instead and
        // itemAddress stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read item != null ? item.address : ""
                itemEquals = itemNotNull ? itemAddress : "";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // set the text only when it differs from the current one
            TextView textView = this.titleText;
            CharSequence oldText = textView.getText();
            // Skips the write when both references are identical, or when the new text is null and
            // the old text is empty.
            if (itemEquals != oldText && (itemEquals != null || oldText.length() != 0)) {
                if ((Object) itemEquals instanceof Spanned) {
                    if (itemEquals.equals(oldText)) {
                        return;
                    }
                } else if ((itemEquals == null) == (oldText == null)) {
                    if (itemEquals == null) {
                        return;
                    }
                    int length = itemEquals.length();
                    // Compares character by character when the lengths match; for example, "abc"
                    // against "abd" breaks at index 2 and sets the text. Equal strings return
                    // without calling setText, and differing lengths go straight to setText.
                    if (length == oldText.length()) {
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                // This return ends executeBindings early; any step placed after
                                // this block would be skipped whenever the text is unchanged.
                                return;
                            }
                            if (itemEquals.charAt(index) != oldText.charAt(index)) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Reached when the lengths differ, a character differs, or exactly one side is
                // null.
                textView.setText(itemEquals);
            }
        }
    }
}
