/*
 * The base binding of the text input dialog, keeping its edit field and five text views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of layout_input_dialog_reskin. */
public abstract class BaseInputDialogBinding extends ViewDataBinding {
    public final EditText edtInput;
    public final TextView txtDescription;
    public final TextView txtError;
    public final TextView txtNegative;
    public final TextView txtPositive;
    public final TextView txtTitle;

    public BaseInputDialogBinding(DataBindingComponent bindingComponent, View root, EditText edtInput, TextView txtDescription, TextView txtError, TextView txtNegative, TextView txtPositive, TextView txtTitle) {
        // Zero local field slots, so no observable data is tracked for this dialog.
        super(bindingComponent, root, 0);
        // Five TextViews follow the EditText in the parameter list, and only their order tells
        // them apart, so callers must keep it.
        this.edtInput = edtInput;
        this.txtDescription = txtDescription;
        this.txtError = txtError;
        this.txtNegative = txtNegative;
        this.txtPositive = txtPositive;
        this.txtTitle = txtTitle;
    }
}
