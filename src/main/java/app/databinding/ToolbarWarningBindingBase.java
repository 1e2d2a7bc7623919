/*
 * Holds the container, back and cast icons, toolbar title, reconnect text and two divider views of
 * a warning layout for DeviceWarningBinding, and registers zero local observable fields. All
 * fields are final and set once in the constructor, so the bound views cannot be swapped
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWarningBindingBase extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView imgBack;
    public final ImageView imgCast;
    public final TextView toolbarTitle;
    public final TextView reconnectText;
    public final View topDivider;
    public final View bottomDivider;

    public ToolbarWarningBindingBase(DataBindingComponent dataBindingComponent, View root, FrameLayout container, ImageView imgBack, ImageView imgCast, TextView toolbarTitle, TextView reconnectText, View topDivider, View bottomDivider) {
        super(dataBindingComponent, root, 0);
        
        this.container = container;
        this.imgBack = imgBack;
        this.imgCast = imgCast;
        this.toolbarTitle = toolbarTitle;
        this.reconnectText = reconnectText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
