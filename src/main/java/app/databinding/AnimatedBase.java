/*
 * Abstract view-binding holder for a layout made of an icon, a Lottie animation and a text label;
 * the constructor keeps the three views and hands the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBase extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final LottieAnimationView lottieView;

  public final AppCompatTextView textView;

  public AnimatedBase(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView,
      LottieAnimationView lottieView, AppCompatTextView textView) {
    // The final 0 is the local field count, so this binding observes no objects.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.lottieView = lottieView;
    this.textView = textView;
  }
}
