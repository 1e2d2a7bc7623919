/*
 * Binds a notification-style layout: mapBindings finds the root plus ten views by id, and nothing
 * in the layout is bound to an expression. The binding therefore tracks only a single dirty flag:
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class NotificationBinding extends HeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10 hold the views found by id; slot 0 is the root constraint layout, giving
        // the 11 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.ctlDialog, 3);
        sViewsWithIds.put(R.id.llToolBar, 4);
        sViewsWithIds.put(R.id.tvNameApp, 5);
        sViewsWithIds.put(R.id.tvTimeRemaining, 6);
        sViewsWithIds.put(R.id.ivNotifyClose, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.btnOpenApp, 10);
    }

    public NotificationBinding(View paramView) {
        this(paramView, mapBindings(null, paramView, 11, null, sViewsWithIds));
    }

    // The views are looked up once and indexed as in sViewsWithIds.
    private NotificationBinding(View paramView, Object[] bindings) {
        // The header fields are filled from slots whose ids differ from the field names: txtTitle
        // gets btnOpenApp (10), imgIcon gets image (9), imgBack gets ivNotifyClose (7),
        // txtDescription gets tv_day (2), txtNegative gets tv_time (1) and txtPositive gets
        // tvTitle (8).
        super(null, paramView, (TextView) bindings[10], (AppCompatImageView) bindings[9], (ImageView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        return true;
    }
}
