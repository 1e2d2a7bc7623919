package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ItemModel;

/**
 * Item binding holding an ItemModel and an included layout; two observed slots are reserved.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final ImageView imgIcon;
    public ItemModel model;

    public DataBindingBase(DataBindingComponent _bindingComponent, View _root, final ImageView imgIcon, final IncludedLayoutBinding includedLayout) {
        super(_bindingComponent, _root, 2);
        this.imgIcon = imgIcon;
        this.includedLayout = includedLayout;
    }
    /**
     * Subclasses decide how a new model is stored and rebound.
     */
    public abstract void setModel(ItemModel model);
}
