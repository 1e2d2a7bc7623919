/*
 * Concrete binding for a country-list layout that binds no variables and observes no fields. It
 * keeps a static id-to-slot table for nine views and a single dirty flag. invalidateAll sets that
 * flag and asks for a rebind, and executeBindings only clears it again. The constructor hands its
 * views to CountryBindingBase, which holds them as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class CountryBinding extends CountryBindingBase {

    /**
     * Slots 1 to 9 are assigned in declaration order, so adding a view means picking the next free
     * number, for example 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlAppbar, 1);
        sViewsWithIds.put(R.id.imgDone, 2);
        sViewsWithIds.put(R.id.imgNationalFlag, 3);
        sViewsWithIds.put(R.id.txtNameCountry, 4);
        sViewsWithIds.put(R.id.imgSelected, 5);
        sViewsWithIds.put(R.id.flProgress, 6);
        sViewsWithIds.put(R.id.successImage, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    /**
     * Zero means up to date; invalidateAll writes 1 and executeBindings writes 0, and nothing else
     * changes it.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that writers use, so a concurrent invalidateAll is
        // either fully seen or not seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // The flag is set before requestRebind, so a rebind that runs right away already
                // sees pending work.
                dirtyFlags = 1;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        // The variable is ignored and true is returned for any id, so setVariable cannot be used
        // to detect an unknown variable here.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Returns false so a field change never schedules a rebind.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public CountryBinding(final DataBindingComponent _bindingComponent, final View _root, final FrameLayout flProgress, final AppCompatTextView txtNameCountry, final ImageView imgNationalFlag, final ConstraintLayout ctlAppbar, final ProgressBar progressBar, final AppCompatImageView imgSelected, final TextView tvTitle, final TextView tvSubtitle) {
        // The arguments are passed through unchanged and in the same order the base constructor
        // expects.
        super(_bindingComponent, _root, flProgress, txtNameCountry, imgNationalFlag, ctlAppbar, progressBar, imgSelected, tvTitle, tvSubtitle
        );
    }
}
