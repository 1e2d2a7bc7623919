/*
 * Binds a bottom navigation layout with three entries of three views each, and holds no variables,
 * so binding work reduces to a dirty flag. invalidateAll sets the flag and asks for a rebind.
 * hasPendingBindings reports the flag while it is nonzero. executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class BottomNavBinding extends ViewBaseBinding {

    /**
     * Maps each view id to its slot in the bound views array, three ids per entry, filling slots 1
     * to 3, 4 to 6 and 7 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; in this class only 1 (from invalidateAll) and 0 (from
     * executeBindings) are written.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llBottomMainRemote, 1);
        sparseIntArray.put(R.id.ivBottomMainRemote, 2);
        sparseIntArray.put(R.id.tvBottomMainRemote, 3);
        sparseIntArray.put(R.id.llBottomMainCast, 4);
        sparseIntArray.put(R.id.ivBottomMainCast, 5);
        sparseIntArray.put(R.id.tvBottomMainCast, 6);
        sparseIntArray.put(R.id.llBottomMainSetting, 7);
        sparseIntArray.put(R.id.ivBottomMainSetting, 8);
        sparseIntArray.put(R.id.tvBottomMainSetting, 9);

    }


    public BottomNavBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);

    }


    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag,
        // so a concurrent write is seen in full.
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
        // Accepts any id without storing the value, so setting a variable never marks this binding
        // dirty.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
