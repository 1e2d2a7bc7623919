/*
 * Holds an image view and a linear layout as public final fields over ViewDataBinding. It also has
 * a DEFAULT_VALUE of 0, set in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout llImageItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemImageBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView imgItem,
      LinearLayout llImageItem) {
    // A count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.imgItem = imgItem;
    this.llImageItem = llImageItem;
  }
}
