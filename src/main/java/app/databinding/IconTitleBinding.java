package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds an icon, a title and a divider view. Each is set once from the constructor and never
 * reassigned.
 */
public abstract class IconTitleBinding extends k_2 {
    public final ImageView iconImage;
    public final TextView titleText;
    public final View dividerView;
    public IconTitleBinding(d_2 _bindingComponent, View _root, ImageView vImgIconImage, TextView vTxtTitleText, View vVViewline) {
        // Passes 0 as the count, because subclasses such as ConnectTvBinding observe no fields.
        super(_root, 0, _bindingComponent);
        this.iconImage = vImgIconImage;
        this.titleText = vTxtTitleText;
        this.dividerView = vVViewline;
    }
}
