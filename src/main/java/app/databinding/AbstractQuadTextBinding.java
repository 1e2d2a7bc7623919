/*
 * Base binding that exposes four TextViews and observes no local fields. The constructor stores
 * them exactly as given, so a subclass must pass them first, second, third, fourth; swapping two
 * arguments swaps which view each field names without any error.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractQuadTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public AbstractQuadTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText) {
        super(bindingComponent, root_view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
