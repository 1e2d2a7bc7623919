/*
 * Holds the cancel text view of a connecting layout and passes a local field count of 0 to
 * ViewDataBinding, so subclasses observe no objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectingBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView cancelText;

    public ConnectingBindingBase(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.cancelText = textView;
    }

}
