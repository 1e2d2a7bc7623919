package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.utility.remotetv.data.model.TvEntity;

public abstract class DeviceItemBindingBase extends k_2 {

    public static final int NO_ID = 0;
    /**
     * Set by setItem in the subclass. It may be null, which the subclass shows as an empty title.
     */
    public TvEntity mItem;
    public final ImageView logo;
    public final TextView deviceName;
    public final TextView connectedText;
    public final TextView titleText;

    public DeviceItemBindingBase(d_2 dataBindingComponent, View root, ImageView logo, TextView deviceName, TextView connectedText, TextView titleText) {
        super(root, 0, dataBindingComponent);
        
        this.logo = logo;
        this.deviceName = deviceName;
        this.connectedText = connectedText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the item and mark it dirty before rebinding.
     */
    public abstract void setItem(TvEntity item);

}
