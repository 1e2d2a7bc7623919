package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class LanguageListBinding extends ViewBaseBinding {
    /**
     * Slots 1 to 3. Slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtLanguage, 1);
        viewIdMap.put(R.id.imvDone, 2);
        viewIdMap.put(R.id.rcvListLanguage, 3);
    }
    /**
     * Starts at -1 so C() reports pending work until z(). The E() call in the constructor sets it
     * to 1.
     */
    public long dirtyFlags = -1;
    public LanguageListBinding(View view) {
        // Passes 0 and a null component, since no field here is observed.
        super(view, 0, (Object) null);
        // 4 is the highest slot in viewIdMap (3) plus one for the root at slot 0.
        Object[] bindings = k_2.G(view, 4, (d_2) null, viewIdMap);
        ImageView imvDone = (ImageView) bindings[2];
        RecyclerView rcvListLanguage = (RecyclerView) bindings[3];
        TextView txtLanguage = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        N(view);
        // Runs last, after every slot has been read.
        E();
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
            this.dirtyFlags = 1L;
        }
        L();
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
