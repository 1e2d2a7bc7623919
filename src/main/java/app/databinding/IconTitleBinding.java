/*
 * Base binding that exposes an icon image, a title text and a divider view as final fields, set
 * once by the constructor; subclasses supply the views and the pending-binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final View dividerView;
    public IconTitleBinding(DataBindingComponent _bindingComponent, View _root, ImageView vImgIconImage, TextView vTxtTitleText, View vVViewline) {
        super(_bindingComponent, _root, 0);
        this.iconImage = vImgIconImage;
        this.titleText = vTxtTitleText;
        this.dividerView = vVViewline;
    }
}
