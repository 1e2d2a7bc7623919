/*
 * The base binding of the no-internet dialog, holding only its cancel and retry texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of layout_no_internet_dialog. */
public abstract class RetryDialogBindingBase extends ViewDataBinding {
    public final TextView txtCancel;
    public final TextView txtRetry;

    /**
     * Cancel comes before retry. Both are TextViews, so swapping them would compile and wire the
     * wrong buttons.
     */
    public RetryDialogBindingBase(DataBindingComponent bindingComponent, View root, TextView txtCancel, TextView txtRetry) {
        super(bindingComponent, root, 0);
        this.txtCancel = txtCancel;
        this.txtRetry = txtRetry;
    }
}
