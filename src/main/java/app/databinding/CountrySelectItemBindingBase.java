/*
 * Keeps three view references as public final fields over ViewDataBinding, set once in the
 * constructor. It also defines a DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountrySelectItemBindingBase extends ViewDataBinding {
  /**
   * Because it is assigned in a static block, it is not inlined as a constant into the code that
   * reads it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imgNationalFlag;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtNameCountry;

  static {
    DEFAULT_VALUE = 0;
  }

  public CountrySelectItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      ImageView imgNationalFlag, ImageView imgTick, TextView txtNameCountry) {
    super(_bindingComponent, _root, 0);
    this.imgNationalFlag = imgNationalFlag;
    this.imgTick = imgTick;
    this.txtNameCountry = txtNameCountry;
  }
}
