/*
 * Base binding for a text dialog that keeps the title, description, positive and negative text
 * views as final fields, assigned in constructor order. It reserves no observed local fields and
 * leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView positiveText;
    public final TextView negativeText;
    static {
        DEFAULT_VALUE = 0;
    }
    public TextDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView title, TextView txtDescription, TextView positive, TextView negative) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.descriptionText = txtDescription;
        this.positiveText = positive;
        this.negativeText = negative;
    }
}
