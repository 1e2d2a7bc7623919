/*
 * Holds six views of a header or dialog layout in public final fields, assigned in constructor
 * order: title text, icon, back image, description, then negative and positive labels. The count
 * of 0 given to ViewDataBinding means there are no observed fields. NotificationBinding fills
 * these fields from slots whose ids differ from the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final TextView txtTitle;
    public final AppCompatImageView imgIcon;
    public final ImageView imgBack;
    public final TextView txtDescription;
    public final TextView txtNegative;
    public final TextView txtPositive;

    public HeaderBaseBinding(DataBindingComponent paramd, View paramView, TextView paramTextView1, AppCompatImageView paramAppCompatImageView, ImageView paramImageView, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
        super(paramd, paramView, 0);
        this.txtTitle = paramTextView1;
        this.imgIcon = paramAppCompatImageView;
        this.imgBack = paramImageView;
        this.txtDescription = paramTextView2;
        this.txtNegative = paramTextView3;
        this.txtPositive = paramTextView4;
    }
}
