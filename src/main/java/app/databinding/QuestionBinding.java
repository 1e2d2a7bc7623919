/*
 * Binds a question layout with three views mapped to slots 1 to 3 and no variables. invalidateAll
 * sets mDirtyFlags to 1 and asks for a rebind, and hasPendingBindings stays true until
 * executeBindings resets the flag to 0. No view content is set by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class QuestionBinding extends ViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtQuestion, 1);
        sparseIntArray.put(R.id.txtOtherDevice, 2);
        sparseIntArray.put(R.id.txtYes, 3);

    }


    public QuestionBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);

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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
