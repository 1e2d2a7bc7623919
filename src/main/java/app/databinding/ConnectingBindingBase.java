package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds the cancel text of the connecting layout.
 */
public abstract class ConnectingBindingBase extends k_2 {
    public static final int NO_ID = 0;
    public final TextView cancelText;

    public ConnectingBindingBase(d_2 bindingComponent, View view, TextView textView) {
        // 0 here means no observed fields.
        super(view, 0, bindingComponent);
        this.cancelText = textView;
    }

}
