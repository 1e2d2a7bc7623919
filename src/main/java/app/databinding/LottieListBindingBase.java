/*
 * Abstract binding for a screen with a list, a Lottie animation and an included shimmer binding.
 * Its views are held as public final fields, which a subclass supplies already resolved. One
 * observable local field slot is reserved for watching the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBindingBase extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final LottieAnimationView lottieAnimation;
    /**
     * An included child binding rather than a plain view.
     */
    public final NativeAdsShimmerBinding layoutShimmer;
    public final ImageView imgBack;
    public final ImageView imgRemote;
    public final RecyclerView rcvList;
    public final View vDivider;
    public final View vBottom;
    public final View vLine;

    public LottieListBindingBase(DataBindingComponent _bindingComponent, View _root, final ImageView imgBack, final FrameLayout flContainer, final ImageView imgRemote, final NativeAdsShimmerBinding layoutShimmer, final LottieAnimationView lottieAnimation, final RecyclerView rcvList, final View vLine, final View vDivider, final View vBottom) {
        // One local field slot, enough for the single included binding to be observed.
        super(_bindingComponent, _root, 1);
        // The assignments follow a different order from the constructor parameters, so match them
        // by name when adding a view.
        this.flContainer = flContainer;
        this.lottieAnimation = lottieAnimation;
        this.layoutShimmer = layoutShimmer;
        this.imgBack = imgBack;
        this.imgRemote = imgRemote;
        this.rcvList = rcvList;
        this.vLine = vLine;
        this.vDivider = vDivider;
        this.vBottom = vBottom;
    }
}
