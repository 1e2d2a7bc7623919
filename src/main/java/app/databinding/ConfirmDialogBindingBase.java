package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Keeps only the no and yes TextViews. Both share a type, so swapped constructor arguments
 * compile.
 */
public abstract class ConfirmDialogBindingBase extends k_2 {
  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  public ConfirmDialogBindingBase(d_2 _bindingComponent, View _root, TextView txtNo,
      TextView txtYes) {
    super(_root, 0, _bindingComponent);
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }
}
