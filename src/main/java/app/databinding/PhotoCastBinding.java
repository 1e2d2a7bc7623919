/*
 * Binding for the photo-cast screen. It builds itself from an inflated root: mapBindings fills a
 * 14-slot array using the include table and the id table, and the private constructor casts each
 * slot into the base class fields. It then links the included shimmer binding as a child, tags the
 * root, and invalidates everything so the first frame runs a binding pass. Dirty state is a bit
 * mask, with 0x4 for a full invalidation and 0x1 for a whole-object child change; executeBindings
 * clears it and then runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

import app.telrivik.photo.CastPhotoViewModel;

public final class PhotoCastBinding extends ActivityBindingBase {
    /**
     * Sized 14 to match the slot count passed to mapBindings, which covers slots 0 to 13.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(14);

    static {
        // The FrameLayout in slot 1 includes native_ads_small_shimmer, and that binding goes into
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
        // Id slots begin at 3 because slots 0 to 2 hold the root, the ad container and the
        // included binding.
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.txtFileName, 4);
        sViewsWithIds.put(R.id.imgConnect, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.imgPhotoShow, 7);
        sViewsWithIds.put(R.id.rvImage, 8);
        sViewsWithIds.put(R.id.constCasting, 9);
        sViewsWithIds.put(R.id.imgStartCast, 10);
        sViewsWithIds.put(R.id.imgPrevious, 11);
        sViewsWithIds.put(R.id.imgNext, 12);
        sViewsWithIds.put(R.id.txtCastTo, 13);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll overwrites the value with 4.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this binding pending as well.
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the mask with the full-invalidation bit, dropping any earlier 0x1.
                dirtyFlags = 4;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // the view model is only type-checked, nothing in the layout reads it
        CastPhotoViewModel vm = (CastPhotoViewModel) variable;
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included shimmer; every other id returns false.
                return onChangeIncludedShimmer((AbstractNativeAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedShimmer(AbstractNativeAdBinding IncludedShimmer, int fieldId) {
        // Only a BR._all change marks the parent dirty.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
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
        // Clears the own flags, then brings the child up to date.
        executeBindingsOn(includedShimmer);
    }

    public PhotoCastBinding(final View root) {
        // mapBindings is passed a null binding component and 14 slots, and the resulting array is
        // handed to the private constructor.
        this(root, mapBindings(null, root, 14, includedLayouts, sViewsWithIds));
    }
    private PhotoCastBinding(final View _root, final Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 13, registered for
        // txtCastTo, must be a TextView or a ClassCastException is thrown.
        super(null, _root, (FrameLayout) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[12],
            (ImageView) bindings[7],
            (ImageView) bindings[11],
            (ImageView) bindings[10],
            (AbstractNativeAdBinding) bindings[2],
            (RecyclerView) bindings[8],
            (TextView) bindings[13],
            (TextView) bindings[4],
            (View) bindings[6]
            );
        ConstraintLayout constCasting = (ConstraintLayout) bindings[9];
        // Clears the tag that marked this view in the layout for binding.
        this.flContainer.setTag(null);
        ViewDataBinding shimmer = this.includedShimmer;
        if (shimmer != null) {
            // Registers the child with this parent so that its changes reach onFieldChange and
            // rebinds are coordinated.
            setContainedBinding(shimmer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that it can be found again from the view.
        setRootTag(_root);
        // This must run last, after every field is set, because it touches includedShimmer and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner as this binding.
        this.includedShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
