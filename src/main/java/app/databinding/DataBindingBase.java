/*
 * Abstract binding for a screen that shows a back icon and an included remote-type selector
 * layout. It holds a mutable ChangeTypeRemoteViewModel reference that subclasses must expose
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import remotetype.ChangeTypeRemoteViewModel;

public abstract class DataBindingBase extends ViewDataBinding {
    public final LayoutSelectTypeRemoteBinding selectTypeLayout;
    public final ImageView backImage;
    /**
     * Not final: its value is whatever the subclass's setModel last assigned.
     */
    public ChangeTypeRemoteViewModel model;

    public DataBindingBase(DataBindingComponent _bindingComponent, View _root, final ImageView imgIcon, final LayoutSelectTypeRemoteBinding includedLayout) {
        // Reserves two observable local field slots in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.backImage = imgIcon;
        this.selectTypeLayout = includedLayout;
    }
    public abstract void setModel(ChangeTypeRemoteViewModel model);
}
