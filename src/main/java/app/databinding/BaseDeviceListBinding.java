/*
 * The base binding of the device scanning screen. Most views come in through the constructor,
 * while two are looked up by id in the root after the fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

/** Views of activity_devices_scanning, with the native-ad shimmer included in flContainer. */
public abstract class BaseDeviceListBinding extends ViewDataBinding {
    public final ImageView chargingIcon;
    public final FrameLayout flContainer;
    public final ImageView imgBack;
    public final ShimmerLayoutBinding layoutShimmer;
    public final LottieAnimationView lottieLoading;
    public final RecyclerView rcvTvList;
    public final View vLine;
    public final View vLineBot;
    public final View viewStatusBar;
    /** Views the scanning screen looks up by id: they hold no data-binding slot. */
    public final TextView textTimer;
    public final ImageView imgRemote;

    /**
     * Three plain View parameters sit in a row (vLine, vLineBot, viewStatusBar), so swapping any
     * of them would still compile.
     */
    public BaseDeviceListBinding(DataBindingComponent bindingComponent, View root, ImageView chargingIcon, FrameLayout flContainer, ImageView imgBack, ShimmerLayoutBinding layoutShimmer, LottieAnimationView lottieLoading, RecyclerView rcvTvList, View vLine, View vLineBot, View viewStatusBar) {
        super(bindingComponent, root, 1);
        this.chargingIcon = chargingIcon;
        this.flContainer = flContainer;
        this.imgBack = imgBack;
        this.layoutShimmer = layoutShimmer;
        this.lottieLoading = lottieLoading;
        this.rcvTvList = rcvTvList;
        this.vLine = vLine;
        this.vLineBot = vLineBot;
        this.viewStatusBar = viewStatusBar;
        // findViewById returns null when no view has that id, so these two fields are null if the
        // inflated layout lacks those ids.
        this.textTimer = root.findViewById(R.id.textTimer);
        // The lookup searches the whole tree under root, so if an id repeats, the first view found
        // is the one kept.
        this.imgRemote = root.findViewById(R.id.imgRemote);
    }
}
