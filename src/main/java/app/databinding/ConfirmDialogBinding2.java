/*
 * Binds a dialog layout whose views are passed in already found, and binds no expressions, so its
 * only state is one dirty flag. invalidateAll sets the flag to 1 and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is nonzero. The view fields live in LoadingDialogBaseBinding and are filled in its constructor's
 * argument order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class ConfirmDialogBinding2 extends LoadingDialogBaseBinding {

    /**
     * Maps each view id of the layout to a slot number, 1 to 11, in the order the views are
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and nothing in the constructor raises it, so hasPendingBindings returns false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlIcon, 1);
        sViewsWithIds.put(R.id.imgInformation, 2);
        sViewsWithIds.put(R.id.lottieLoading, 3);
        sViewsWithIds.put(R.id.flLottieConnect, 4);
        sViewsWithIds.put(R.id.lottieInformation, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtContent, 7);
        sViewsWithIds.put(R.id.llConfirm, 8);
        sViewsWithIds.put(R.id.txtNegative, 9);
        sViewsWithIds.put(R.id.txtPositive, 10);
        sViewsWithIds.put(R.id.txtConfirm, 11);
    }

    public ConfirmDialogBinding2(DataBindingComponent paramd, View paramView, ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, ImageView paramImageView, LottieAnimationView paramLottieAnimationView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
        super(paramd, paramView, paramConstraintLayout, paramFrameLayout, paramImageView, paramLottieAnimationView, paramTextView1, paramTextView2, paramTextView3);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object paramObject) {
        return true;
    }
}
