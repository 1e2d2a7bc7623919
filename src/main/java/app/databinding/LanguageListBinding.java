/*
 * Builds a binding for a language row by finding its own views from the root, then marks itself
 * dirty so a first rebind is requested. It has no variable or observable field, so each rebind
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LanguageListBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 1 to 3; index 0 holds the root, which is why the array below is sized 4.
        viewIdMap.put(R.id.txtLanguage, 1);
        viewIdMap.put(R.id.imvDone, 2);
        viewIdMap.put(R.id.rcvListLanguage, 3);
    }
    /**
     * Starts at -1 so hasPendingBindings() reports pending work until z(). The E() call in the constructor sets it
     * to 1.
     */
    public long dirtyFlags = -1;
    public LanguageListBinding(View view) {
        super(view, 0, (Object) null);
        // Walks the view tree once and collects the root and the three mapped views into a
        // four-slot array; the casts below throw ClassCastException if a view in the layout has
        // another type.
        Object[] bindings = mapBindings(null, view, 4, null, viewIdMap);
        ImageView imvDone = (ImageView) bindings[2];
        RecyclerView rcvListLanguage = (RecyclerView) bindings[3];
        TextView txtLanguage = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view; the root's
        // layout tag was cleared on the line before.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
