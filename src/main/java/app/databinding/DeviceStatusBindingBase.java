/*
 * Holds the logo, name and status views of a device row for DeviceRowBinding and registers zero
 * local observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceStatusBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView logo;
    public final TextView nameText;
    public final TextView statusText;

    public DeviceStatusBindingBase(DataBindingComponent dataBindingComponent, View root, ImageView logo, TextView nameText, TextView statusText) {
        super(dataBindingComponent, root, 0);
        
        this.logo = logo;
        this.nameText = nameText;
        this.statusText = statusText;
    }

}
