/*
 * Binding for the mirroring screen, which includes a small native-ad shimmer layout as a child
 * binding. invalidateAll writes bit 0x2, and a whole-object change in the child ORs in 0x1.
 * hasPendingBindings reports pending work from either this binding or the child. executeBindings
 * clears the mask and then runs the child's bindings. The lifecycle owner is passed down to the
 * child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;


public final class MirroringBinding extends MirroringBindingBase {
    /**
     * Sized 13 to cover slots 0 to 12, which is the highest slot in the id table below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);

    static {
        // The view in slot 1 includes native_ads_small_shimmer, and its binding goes into slot 2.
        includedLayouts.setIncludes(
                1,
                new String[] {"native_ads_small_shimmer"},
                new int[] {2},
                new int[] {R.layout.native_ads_small_shimmer});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 are already taken by the root, the include host
        // and the included binding.
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.imgConnect, 4);
        sViewsWithIds.put(R.id.consMirroring, 5);
        sViewsWithIds.put(R.id.imgIconTv, 6);
        sViewsWithIds.put(R.id.tvHeader, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.llPhoto, 9);
        sViewsWithIds.put(R.id.txtPhoto, 10);
        sViewsWithIds.put(R.id.txtVideo, 11);
        sViewsWithIds.put(R.id.txtAudio, 12);
    }
    /**
     * Bit 0x1 marks a change in the child binding, and 0x2 marks a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps the parent pending even when the parent's own mask is 0.
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // The value 2 overwrites the mask, so an earlier 0x1 is dropped in favor of the
                // full-invalidation bit.
                dirtyFlags = 2;
        }
        // The child is invalidated too, so the included layout is also rebound.
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // Accepts any variable without storing it and always returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included shimmer, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedShimmer((AbstractNativeAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedShimmer(AbstractNativeAdBinding IncludedShimmer, int fieldId) {
        // Only a BR._all change dirties this binding; a single-field change in the child is left
        // to the child alone.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // The bit is ORed in, so a pending 0x2 survives.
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
        // The child's bindings run after the own flags are cleared, on every pass.
        executeBindingsOn(includedShimmer);
    }

    public MirroringBinding(final DataBindingComponent _bindingComponent, final View _root, final ConstraintLayout rlHeader, final FrameLayout consMirroring, final AppCompatImageView imgConnect, final AbstractNativeAdBinding includedShimmer, final TextView tvHeader, final TextView tvContent, final TextView txtPhoto) {
        // The arguments are forwarded unchanged; the base class decides which field each view
        // lands in.
        super(_bindingComponent, _root, rlHeader, consMirroring, imgConnect, includedShimmer, tvHeader, tvContent, txtPhoto
        );
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's observers on the same owner as this binding.
        this.includedShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
