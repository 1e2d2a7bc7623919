/*
 * The base binding of the connection status dialog, holding its status image, retry row and text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of layout_dialog_connect_status. */
public abstract class BaseRetryDialogBinding extends ViewDataBinding {
    public final ImageView imgStatus;
    public final LinearLayout llRetry;
    public final TextView txtCancel;
    public final TextView txtContent;
    public final TextView txtOk;
    public final TextView txtRetry;
    public final TextView txtTitle;

    /**
     * The parameters come in alphabetical order. Five TextViews in a row means only their position
     * tells them apart.
     */
    public BaseRetryDialogBinding(DataBindingComponent bindingComponent, View root, ImageView imgStatus, LinearLayout llRetry, TextView txtCancel, TextView txtContent, TextView txtOk, TextView txtRetry, TextView txtTitle) {
        // Zero local field slots, so nothing observable is tracked.
        super(bindingComponent, root, 0);
        this.imgStatus = imgStatus;
        this.llRetry = llRetry;
        this.txtCancel = txtCancel;
        this.txtContent = txtContent;
        this.txtOk = txtOk;
        this.txtRetry = txtRetry;
        this.txtTitle = txtTitle;
    }
}
