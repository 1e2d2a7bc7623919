/*
 * Abstract binding for the confirmation dialog that keeps its four text views as public final
 * fields. It registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBindingBase extends ViewDataBinding {
    public final TextView txtContent;
    public final TextView txtDescription;
    public final TextView txtStatus;
    public final TextView txtTitle;

    /**
     * Assigned 0 once in the static block and never changed afterwards.
     */
    public static final int defaultFlag;
    static {
        defaultFlag = 0;
    }

    public DialogConfirmBindingBase(DataBindingComponent _bindingComponent, View _root, final TextView txtTitle, final TextView txtContent, final TextView txtStatus, final TextView txtDescription) {
        // The 0 passed here means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.txtTitle = txtTitle;
        this.txtContent = txtContent;
        this.txtStatus = txtStatus;
        this.txtDescription = txtDescription;
    }
}
