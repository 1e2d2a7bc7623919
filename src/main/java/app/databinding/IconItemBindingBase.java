/*
 * Abstract binding that stores only the item's container view group as a final field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBindingBase extends ViewDataBinding {
    public final ViewGroup container;

    public IconItemBindingBase(DataBindingComponent _bindingComponent, View _root, final ViewGroup container) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
