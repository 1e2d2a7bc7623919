/*
 * Abstract base binding that holds direct references to the views of the country layout. A
 * subclass supplies the already inflated views, and this class stores each one in a public final
 * field so callers can reach it without findViewById. It registers no observable local fields, so
 * it never receives field-change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountryBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor; the fields cannot be
     * replaced later.
     */
    public final AppCompatTextView txtNameCountry;
    public final ConstraintLayout ctlAppbar;
    public final FrameLayout flProgress;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final ImageView imgNationalFlag;
    public final AppCompatImageView imgSelected;

    public CountryBindingBase(DataBindingComponent _bindingComponent, View _root, final FrameLayout flProgress, final AppCompatTextView txtNameCountry, final ImageView imgNationalFlag, final ConstraintLayout ctlAppbar, final ProgressBar progressBar, final AppCompatImageView imgSelected, final TextView tvTitle, final TextView tvSubtitle) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        // The assignment order follows the constructor parameters, not the field declarations, so
        // match fields by name when editing.
        this.flProgress = flProgress;
        this.txtNameCountry = txtNameCountry;
        this.imgNationalFlag = imgNationalFlag;
        this.ctlAppbar = ctlAppbar;
        this.progressBar = progressBar;
        this.imgSelected = imgSelected;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
