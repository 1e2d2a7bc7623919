/*
 * Binding for the video-cast screen, which combines a player view, two player control views and an
 * included small native-ad shimmer. The public constructor calls mapBindings with 19 slots, and
 * the private one casts those slots into base class fields, links the child binding, tags the root
 * and invalidates. Dirty state uses 0x2 for a full invalidation and 0x1 for a whole-object child
 * change. executeBindings clears the mask, then runs the child's pending bindings. The child also
 * receives the same lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class VideoCastBinding extends VideoCastBindingBase {
    /**
     * Sized 19 to match the slot count given to mapBindings, which covers slots 0 to 18.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);

    static {
        // The FrameLayout in slot 1 includes native_ads_small_shimmer, whose binding is stored in
        // slot 2.
        includedLayouts.setIncludes(
                1,
                new String[] {"native_ads_small_shimmer"},
                new int[] {2},
                new int[] {R.layout.native_ads_small_shimmer});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 and run to 18, because slots 0 to 2 are taken by the root, the
        // player frame and the included binding.
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.imgConnect, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.clVideo, 8);
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.ctlViewAudio, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.playerControl, 13);
        sViewsWithIds.put(R.id.playerControlVideo, 14);
        sViewsWithIds.put(R.id.imgNext, 15);
        sViewsWithIds.put(R.id.imgPrevious, 16);
        sViewsWithIds.put(R.id.imgStartCast, 17);
        sViewsWithIds.put(R.id.btnCast, 18);
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll writes
     * 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps the parent pending.
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the mask with the full-invalidation bit, so any 0x1 already set is
                // lost.
                dirtyFlags = 2;
        }
        // The included layout is invalidated along with this one.
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // Ignores the variable and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included shimmer, is routed; any other id returns false.
                return onChangeIncludedShimmer((AbstractNativeAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedShimmer(AbstractNativeAdBinding IncludedShimmer, int fieldId) {
        // Only a BR._all change dirties this binding.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // The bit is ORed in, so a pending 0x2 is kept.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the own flags are cleared, so the child is refreshed on every pass.
        executeBindingsOn(includedShimmer);
    }

    public VideoCastBinding(final View root) {
        // Uses a null binding component and the two static tables to resolve all 19 slots.
        this(root, mapBindings(null, root, 19, includedLayouts, sViewsWithIds));
    }
    private VideoCastBinding(final View _root, final Object[] bindings) {
        // Arguments are taken by slot, not in slot order; for example, slot 18, registered for
        // R.id.btnCast, comes first and is stored by the base as txtToolbarTitle, so it must be a
        // TextView.
        super(null, _root, (TextView) bindings[18],
            (ConstraintLayout) bindings[10],
            (FrameLayout) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[15],
            (ImageView) bindings[16],
            (ImageView) bindings[17],
            (AbstractNativeAdBinding) bindings[2],
            (PlayerControlView) bindings[13],
            (PlayerControlView) bindings[14],
            (PlayerView) bindings[9],
            (TextView) bindings[4],
            (View) bindings[6]
            );
        CardView clVideo = (CardView) bindings[8];
        ConstraintLayout constraintLayoutView = (ConstraintLayout) bindings[12];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[7];
        ImageView imageView3 = (ImageView) bindings[11];
        // Clears the tag that marked the player frame in the layout for binding.
        this.flPlayer.setTag(null);
        ViewDataBinding shimmer = this.includedShimmer;
        if (shimmer != null) {
            // Makes this binding the parent of the included shimmer binding.
            setContainedBinding(shimmer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(_root);
        // Runs after every field is assigned, because it calls into includedShimmer and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout's observers follow this screen's
        // lifecycle.
        this.includedShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
