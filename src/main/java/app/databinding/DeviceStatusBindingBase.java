package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds one device row's logo, name and status text, each assigned once in the constructor.
 */
public abstract class DeviceStatusBindingBase extends k_2 {

    public static final int NO_ID = 0;
    public final ImageView logo;
    public final TextView nameText;
    public final TextView statusText;

    public DeviceStatusBindingBase(d_2 dataBindingComponent, View root, ImageView logo, TextView nameText, TextView statusText) {
        // 0 here means no observed fields.
        super(root, 0, dataBindingComponent);
        
        this.logo = logo;
        this.nameText = nameText;
        this.statusText = statusText;
    }

}
