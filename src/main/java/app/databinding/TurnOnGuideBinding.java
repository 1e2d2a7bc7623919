/*
 * Binds a guide layout by walking its view tree once with mapBindings into a 10-slot array, then
 * handing four of its text views to the parent class. After construction the binding is marked
 * dirty and a rebind is requested. executeBindings only clears the flag, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class TurnOnGuideBinding extends AbstractQuadTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // These slot numbers fix the indexes read in the private constructor; for example, the
        // view with id tvFirst lands in bindings[4].
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivSavedSuccess, 1);
        sparseIntArray.put(R.id.charging_icon, 2);
        sparseIntArray.put(R.id.llTurnOn, 3);
        sparseIntArray.put(R.id.tvFirst, 4);
        sparseIntArray.put(R.id.llConnect, 5);
        sparseIntArray.put(R.id.tvSecond, 6);
        sparseIntArray.put(R.id.llTurnOff, 7);
        sparseIntArray.put(R.id.tvThird, 8);
        sparseIntArray.put(R.id.tvStart, 9);
    }

    public TurnOnGuideBinding(View view) {
        // 10 is one more than the highest slot (9), so every mapped view fits, with the root at
        // index 0.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private TurnOnGuideBinding(View view, Object[] bindings) {
        // Passes the views from slots 4, 6, 9 and 8 in that order; changing a slot in
        // sViewsWithIds without changing it here would pass the wrong view or fail the cast.
        super(null, view, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8]);
        // Sets all bits during setup; invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Schedules the first executeBindings, which clears the flag.
        invalidateAll();
    }
}
