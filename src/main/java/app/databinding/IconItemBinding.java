/*
 * Binding for an icon list item that binds no variables and observes no fields. Slots 1 and 2 hold
 * the icon image and the content text. The dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, and none of these steps updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class IconItemBinding extends IconItemBindingBase {

    /**
     * Two ids map to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
    }

    /**
     * Holds only 0 or 1 in this class.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // The variable is dropped, and true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Nothing is observed, so false is always returned.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public IconItemBinding(final DataBindingComponent _bindingComponent, final View _root, final ViewGroup container) {
        // Only the container view is passed on to the base; the icon and text views are not kept
        // as fields.
        super(_bindingComponent, _root, container
        );
    }
}
