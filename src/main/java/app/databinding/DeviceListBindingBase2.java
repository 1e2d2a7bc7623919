/*
 * Abstract binding that holds the views of the device-list layout, including the included shimmer
 * binding, as public final fields. A subclass passes in the already resolved views. One observable
 * local field slot is reserved, which the subclass uses to watch the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBindingBase2 extends ViewDataBinding {
    public final FrameLayout flContainer;
    /**
     * This is a child binding rather than a view, so changes to it arrive through onFieldChange in
     * the subclass.
     */
    public final ShimmerLayoutBinding layoutNativeAds;
    public final ImageView imgBack;
    public final ImageView imgRemote;
    public final RecyclerView rcvTvList;
    public final TextView txtAddDevice;
    public final TextView txtReconnectByWifi;
    public final TextView txtToolBarTitle;
    public final View vLine;

    public DeviceListBindingBase2(DataBindingComponent _bindingComponent, View _root, final FrameLayout flContainer, final ImageView imgBack, final ImageView imgRemote, final ShimmerLayoutBinding layoutNativeAds, final RecyclerView rcvTvList, final TextView txtToolBarTitle, final TextView txtReconnectByWifi, final TextView txtAddDevice, final View vLine) {
        // The single slot reserved here is local field id 0, which the subclass maps to
        // layoutNativeAds.
        super(_bindingComponent, _root, 1);
        this.flContainer = flContainer;
        this.layoutNativeAds = layoutNativeAds;
        this.imgBack = imgBack;
        this.imgRemote = imgRemote;
        this.rcvTvList = rcvTvList;
        this.txtToolBarTitle = txtToolBarTitle;
        this.txtReconnectByWifi = txtReconnectByWifi;
        this.txtAddDevice = txtAddDevice;
        this.vLine = vLine;
    }
}
