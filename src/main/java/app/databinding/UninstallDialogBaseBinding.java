/*
 * Holds the cancel and uninstall buttons and the back image of an uninstall dialog, assigned in
 * constructor order; the count of 0 given to ViewDataBinding means there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class UninstallDialogBaseBinding extends ViewDataBinding {

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnUninstall;
    public final ImageView ivBack;

    public UninstallDialogBaseBinding(DataBindingComponent paramd, View paramView, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, ImageView paramImageView) {
        super(paramd, paramView, 0);
        this.btnCancel = paramAppCompatButton1;
        this.btnUninstall = paramAppCompatButton2;
        this.ivBack = paramImageView;
    }
}
