/*
 * Holds an image view and a text view as public final fields over ViewDataBinding, plus a
 * DEFAULT_VALUE of 0 set in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final ImageView imgMedia;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are assigned by name, so the declaration order above does not matter; only callers must
   * follow this parameter order.
   */
  public MediaItemBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView imgMedia,
      TextView txtDuration) {
    super(_bindingComponent, _root, 0);
    this.imgMedia = imgMedia;
    this.txtDuration = txtDuration;
  }
}
