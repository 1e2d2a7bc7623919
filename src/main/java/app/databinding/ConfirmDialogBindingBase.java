/*
 * Keeps the two text views passed in by a subclass as public final fields over ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  public ConfirmDialogBindingBase(DataBindingComponent _bindingComponent, View _root, TextView txtNo,
      TextView txtYes) {
    // A count of zero observable fields means the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }
}
