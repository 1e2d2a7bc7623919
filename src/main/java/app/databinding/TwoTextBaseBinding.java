package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds a title and a subtitle TextView. DEFAULT_VALUE is always 0.
 */
public abstract class TwoTextBaseBinding extends k_2 {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    static {
        DEFAULT_VALUE = 0;
    }
    public TwoTextBaseBinding(d_2 _bindingComponent, View _root, TextView vTxtTitleText, TextView vTxtSubtitleText) {
        // 0 is passed as the count because neither field is a nested binding.
        super(_root, 0, _bindingComponent);
        this.titleText = vTxtTitleText;
        this.subtitleText = vTxtSubtitleText;
    }
}
