/*
 * Holds the views of a warning layout for WarningRemoteBinding: container, imgBack, imgRemote,
 * toolbarTitle, reconnectText, moveToCastText and two dividers. It registers zero local observable
 * fields. Compared with ToolbarWarningBindingBase, it has imgRemote in place of imgCast and adds
 * moveToCastText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WarningBindingBase extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView imgBack;
    public final ImageView imgRemote;
    public final TextView toolbarTitle;
    public final TextView reconnectText;
    public final TextView moveToCastText;
    public final View topDivider;
    public final View bottomDivider;

    public WarningBindingBase(DataBindingComponent dataBindingComponent, View root, FrameLayout container, ImageView imgBack, ImageView imgRemote, TextView toolbarTitle, TextView reconnectText, TextView moveToCastText, View topDivider, View bottomDivider) {
        super(dataBindingComponent, root, 0);
        
        this.container = container;
        this.imgBack = imgBack;
        this.imgRemote = imgRemote;
        this.toolbarTitle = toolbarTitle;
        this.reconnectText = reconnectText;
        this.moveToCastText = moveToCastText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
