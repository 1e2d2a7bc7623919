/*
 * Stores four FrameLayouts and two ShimmerRootProvider objects passed by a subclass as public
 * final fields over ViewDataBinding. The class does nothing else with them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SplashAdsBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomAdFrame;

  @NonNull
  public final ShimmerRootProvider bottomAdBinding;

  @NonNull
  public final FrameLayout shimmerAd2Frame;

  @NonNull
  public final FrameLayout shimmerAdFrame;

  @NonNull
  public final FrameLayout splashAdFrame;

  @NonNull
  public final ShimmerRootProvider topAdBinding;

  /**
   * The parameter order differs from the field declarations. Assignments go by name, so only
   * callers must match the parameter order.
   */
  public SplashAdsBindingBase(DataBindingComponent _bindingComponent, View _root,
      FrameLayout bottomAdFrame, FrameLayout shimmerAd2Frame, FrameLayout shimmerAdFrame,
      FrameLayout splashAdFrame, ShimmerRootProvider bottomAdBinding,
      ShimmerRootProvider topAdBinding) {
    // A count of 0 means ViewDataBinding registers no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.bottomAdFrame = bottomAdFrame;
    this.shimmerAd2Frame = shimmerAd2Frame;
    this.shimmerAdFrame = shimmerAdFrame;
    this.splashAdFrame = splashAdFrame;
    this.bottomAdBinding = bottomAdBinding;
    this.topAdBinding = topAdBinding;
  }
}
