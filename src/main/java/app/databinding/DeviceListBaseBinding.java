/*
 * Holds the views shared by the device list layouts: the root constraint layout, the frame hosting
 * the included shimmer, the image, the shimmer binding and the list. Passing 1 to ViewDataBinding
 * declares one observed field, which subclasses see as field id 0 in onFieldChange; the view model
 * sits in a plain mutable field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.device.ConnectedDeviceInfoViewModel;

public abstract class DeviceListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout ctlRoot;
    public final FrameLayout flContainer;
    public final RecyclerView rcvTvList;
    public final ImageView imgEmpty;
    public final ShimmerLayoutBinding includedShimmer;
    /**
     * Not final: setViewModel replaces it, and click handlers read it at the moment they run.
     */
    public ConnectedDeviceInfoViewModel viewModel;

    public abstract void setViewModel(ConnectedDeviceInfoViewModel paramConnectedDeviceInfoViewModel);

    public DeviceListBaseBinding(DataBindingComponent paramd, View paramView, ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, ImageView paramImageView, ShimmerLayoutBinding paramNativeAdsShimmerBinding, RecyclerView paramRecyclerView) {
        super(paramd, paramView, 1);
        this.ctlRoot = paramConstraintLayout;
        this.flContainer = paramFrameLayout;
        this.imgEmpty = paramImageView;
        this.includedShimmer = paramNativeAdsShimmerBinding;
        this.rcvTvList = paramRecyclerView;
    }
}
