/*
 * Adapts the root, field count, component argument order to ViewDataBinding's component, root,
 * field count constructor for the bindings that extend it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ViewBindingBase(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

}
