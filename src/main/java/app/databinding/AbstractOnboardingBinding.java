/*
 * Base binding for an onboarding screen that exposes a ViewPager2, an IndicatorView, title,
 * description and next texts, a container frame and an included ShimmerLayoutBinding. It registers
 * one observed local field with ViewDataBinding, which subclasses tie to the included shimmer
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.utility.remotetv.ui.widget.IndicatorView;

public abstract class AbstractOnboardingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Child binding rather than a view; subclasses fold its pending state, invalidation and
     * lifecycle owner into this binding's own.
     */
    @NonNull
    public final ShimmerLayoutBinding nativeAdsShimmer;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    public AbstractOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        FrameLayout frameContainer, ShimmerLayoutBinding nativeAdsShimmer,
        IndicatorView indicatorView, TextView descriptionText, TextView nextText,
        TextView titleText, ViewPager2 pager) {
        // One local field: slot 0 watches nativeAdsShimmer, the only binding-typed argument among
        // these.
        super(bindingComponent, root_view, 1);
        this.frameContainer = frameContainer;
        this.nativeAdsShimmer = nativeAdsShimmer;
        this.indicatorView = indicatorView;
        this.descriptionText = descriptionText;
        this.nextText = nextText;
        this.titleText = titleText;
        this.pager = pager;
    }

}
