/*
 * Base binding for a file row that exposes a file name text and a duration text; it observes no
 * local fields, so only subclasses decide when a bind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractFileItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView durationText;

    static {
        // The blank final constant is assigned exactly once, here, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    public AbstractFileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        TextView fileNameText, TextView durationText) {
        super(bindingComponent, root_view, 0);
        this.fileNameText = fileNameText;
        this.durationText = durationText;
    }

}
