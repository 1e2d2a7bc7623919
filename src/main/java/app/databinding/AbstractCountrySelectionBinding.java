/*
 * Holds the two views that country-selection bindings expose, a FrameLayout and a ViewGroup, and
 * registers the root view with ViewDataBinding with zero observed local fields, so no field change
 * can mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class AbstractCountrySelectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ViewGroup containerGroup;

    public AbstractCountrySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root_view, FrameLayout rootFrame, ViewGroup containerGroup) {
        super(bindingComponent, root_view, 0);
        this.rootFrame = rootFrame;
        this.containerGroup = containerGroup;
    }

}
