package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

public abstract class MediaItemBindingBase extends k_2 {
  /**
   * Set in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final ImageView imgMedia;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * imgMedia comes before txtDuration here, although txtDuration is declared first.
   */
  public MediaItemBindingBase(d_2 _bindingComponent, View _root, ImageView imgMedia,
      TextView txtDuration) {
    super(_root, 0, _bindingComponent);
    this.imgMedia = imgMedia;
    this.txtDuration = txtDuration;
  }
}
