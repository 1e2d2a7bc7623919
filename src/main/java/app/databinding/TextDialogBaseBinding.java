package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds four TextViews for a dialog. DEFAULT_VALUE is always 0.
 */
public abstract class TextDialogBaseBinding extends k_2 {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView positiveText;
    public final TextView negativeText;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * title becomes titleText, and txtDescription becomes descriptionText.
     */
    public TextDialogBaseBinding(d_2 _bindingComponent, View _root, TextView title, TextView txtDescription, TextView positive, TextView negative) {
        super(_root, 0, _bindingComponent);
        this.titleText = title;
        this.descriptionText = txtDescription;
        this.positiveText = positive;
        this.negativeText = negative;
    }
}
