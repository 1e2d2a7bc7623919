/*
 * Holds four view references as public final fields over ViewDataBinding, filled once by the
 * constructor. It also defines a DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CountryItemBindingBase extends ViewDataBinding {
  /**
   * This is set in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes therefore read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LottieAnimationView lavClick;

  @NonNull
  public final TextView txtNameCountry;

  static {
    DEFAULT_VALUE = 0;
  }

  public CountryItemBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView imgBackground,
      ImageView imgSelected, LottieAnimationView lavClick, TextView txtNameCountry) {
    super(_bindingComponent, _root, 0);
    this.imgBackground = imgBackground;
    this.imgSelected = imgSelected;
    this.lavClick = lavClick;
    this.txtNameCountry = txtNameCountry;
  }
}
