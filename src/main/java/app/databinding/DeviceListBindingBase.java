/*
 * Holds the views of the device list screen, including the included shimmer binding. It tells
 * ViewDataBinding to reserve one local field slot, which DeviceListBinding uses for that shimmer
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBindingBase extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView imgBack;
    public final ImageView imgRemote;
    /**
     * A nested binding rather than a view, so the subclass must pass invalidation, execution and
     * the lifecycle owner on to it.
     */
    public final ShimmerLayoutBinding shimmer;
    public final RecyclerView rcvTvList;
    public final TextView reconnectText;
    public final TextView addDeviceText;
    public final TextView moveToCastText;
    public final View topDivider;

    public DeviceListBindingBase(DataBindingComponent dataBindingComponent, View root, FrameLayout container, ImageView imgBack, ImageView imgRemote, ShimmerLayoutBinding shimmer, RecyclerView rcvTvList, TextView reconnectText, TextView addDeviceText, TextView moveToCastText, View topDivider) {
        // One local field: slot 0 is the shimmer binding that DeviceListBinding.onFieldChange
        // handles.
        super(dataBindingComponent, root, 1);
        
        this.container = container;
        this.imgBack = imgBack;
        this.imgRemote = imgRemote;
        this.shimmer = shimmer;
        this.rcvTvList = rcvTvList;
        this.reconnectText = reconnectText;
        this.addDeviceText = addDeviceText;
        this.moveToCastText = moveToCastText;
        this.topDivider = topDivider;
    }

}
