/*
 * Holds an image view and a text view as public final fields over ViewDataBinding, with a
 * DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SortNameItemBindingBase extends ViewDataBinding {
  /**
   * This is set in a static block, so it is not a compile-time constant and is not inlined.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imgSortName;

  @NonNull
  public final TextView txtSortName;

  static {
    DEFAULT_VALUE = 0;
  }

  public SortNameItemBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView imgSortName,
      TextView txtSortName) {
    super(_bindingComponent, _root, 0);
    this.imgSortName = imgSortName;
    this.txtSortName = txtSortName;
  }
}
