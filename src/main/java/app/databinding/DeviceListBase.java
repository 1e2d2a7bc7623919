/*
 * Abstract view-binding holder for a device-list screen: three images, a root ConstraintLayout, a
 * frame, an included shimmer binding, a RecyclerView, three text views and two divider views. The
 * constructor only stores the views, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceListBase extends ViewDataBinding {
  public final ImageView firstImage;

  public final ConstraintLayout rootLayout;

  public final FrameLayout frameLayout;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  /**
   * Binding of the included layout; subclasses forward invalidation, pending checks and lifecycle
   * owner to it.
   */
  public final ShimmerLayoutBinding listBinding;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView retryText;

  public final View topDivider;

  public final View bottomDivider;

  public DeviceListBase(DataBindingComponent _bindingComponent, View _root, ImageView firstImage,
      ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView secondImage,
      ImageView thirdImage, ShimmerLayoutBinding listBinding, RecyclerView recyclerView,
      TextView titleText, TextView descriptionText, TextView retryText, View topDivider,
      View bottomDivider) {
    // One local field is declared, and ConnectTvBinding2 handles it as field 0 for change reports
    // from listBinding.
    super(_bindingComponent, _root, 1);
    this.firstImage = firstImage;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.listBinding = listBinding;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.retryText = retryText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
