package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CountryItemBindingBase extends k_2 {
  /**
   * Set in the static block, so it is not a compile-time constant.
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

  /**
   * imgBackground and imgSelected are both ImageViews, so swapping them at a call site compiles.
   */
  public CountryItemBindingBase(d_2 _bindingComponent, View _root, ImageView imgBackground,
      ImageView imgSelected, LottieAnimationView lavClick, TextView txtNameCountry) {
    super(_root, 0, _bindingComponent);
    this.imgBackground = imgBackground;
    this.imgSelected = imgSelected;
    this.lavClick = lavClick;
    this.txtNameCountry = txtNameCountry;
  }
}
