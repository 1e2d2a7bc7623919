/*
 * Base binding for a language screen that keeps its container, app-bar title, app bar, loading
 * animation, language list and an included ShimmerLayoutBinding as final fields. Subclasses supply
 * the views and decide how changes in the included binding are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LanguageBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView appbarTitle;
    public final ShimmerLayoutBinding nativeAds;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout appBar;
    public final RecyclerView languageList;

    public LanguageBaseBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout containerLanguage, AppCompatTextView vTxtappbarTitle, ShimmerLayoutBinding vNlNativeAds, LottieAnimationView lavLoading, ConstraintLayout vCtlAppBar, RecyclerView languageList) {
        // Reserves one observed local field; LanguageScreenBinding treats slot 0 as the included
        // nativeAds binding.
        super(_bindingComponent, _root, 1);
        this.container = containerLanguage;
        this.appbarTitle = vTxtappbarTitle;
        this.nativeAds = vNlNativeAds;
        this.loadingAnimation = lavLoading;
        this.appBar = vCtlAppBar;
        this.languageList = languageList;
    }
}
