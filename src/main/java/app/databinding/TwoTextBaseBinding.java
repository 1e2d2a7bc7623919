/*
 * Base binding holding a title and a subtitle TextView as final fields, set in constructor order,
 * with no observed local fields; subclasses add the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    static {
        DEFAULT_VALUE = 0;
    }
    public TwoTextBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView vTxtTitleText, TextView vTxtSubtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = vTxtTitleText;
        this.subtitleText = vTxtSubtitleText;
    }
}
