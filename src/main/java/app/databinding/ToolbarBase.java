/*
 * Abstract view-binding holder for a toolbar made of an image view and a title text, both passed
 * in and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBase extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public ToolbarBase(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      TextView titleText) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
