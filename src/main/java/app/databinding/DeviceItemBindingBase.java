/*
 * Holds the logo, name, connected and title views of a device row, plus the TvEntity currently
 * shown. Subclasses must implement setItem to update that entity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.data.model.TvEntity;

public abstract class DeviceItemBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * Null until a subclass's setItem stores an entity; it is read when bindings execute.
     */
    public TvEntity mItem;
    public final ImageView logo;
    public final TextView deviceName;
    public final TextView connectedText;
    public final TextView titleText;

    public DeviceItemBindingBase(DataBindingComponent dataBindingComponent, View root, ImageView logo, TextView deviceName, TextView connectedText, TextView titleText) {
        super(dataBindingComponent, root, 0);
        
        this.logo = logo;
        this.deviceName = deviceName;
        this.connectedText = connectedText;
        this.titleText = titleText;
    }
    public abstract void setItem(TvEntity item);

}
