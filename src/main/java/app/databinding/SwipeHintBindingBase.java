/*
 * The base binding of an onboarding slide, holding its thumbnail, a Lottie loading animation and
 * the swipe text.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of fragment_onboarding_slide. */
public abstract class SwipeHintBindingBase extends ViewDataBinding {
    public final AppCompatImageView imgThumb;
    public final LottieAnimationView lottieLoading;
    public final AppCompatTextView tvSwipe;

    public SwipeHintBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView imgThumb, LottieAnimationView lottieLoading, AppCompatTextView tvSwipe) {
        // Zero local field slots, so nothing observable is tracked; the three views are only set
        // once here.
        super(bindingComponent, root, 0);
        this.imgThumb = imgThumb;
        this.lottieLoading = lottieLoading;
        this.tvSwipe = tvSwipe;
    }
}
