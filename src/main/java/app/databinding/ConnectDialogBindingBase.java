/*
 * Stores the view references a subclass passes in as public final fields over ViewDataBinding, so
 * callers can use them without a view lookup. It sets up nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectError;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llConnectionSuccessfully;

  @NonNull
  public final TextView txtContentConnectionStatus;

  @NonNull
  public final TextView txtRetryConnect;

  /**
   * Arguments are taken by position, so this signature and the subclass call must keep the same
   * order.
   */
  public ConnectDialogBindingBase(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clConnectError, LinearLayout llConnecting,
      LinearLayout llConnectionSuccessfully, TextView txtContentConnectionStatus,
      TextView txtCancel, TextView txtRetryConnect) {
    // A localFieldCount of 0 registers no observable fields. This matches onFieldChange()
    // returning false in ConnectDialogBinding.
    super(_bindingComponent, _root, 0);
    this.clConnectError = clConnectError;
    this.llConnecting = llConnecting;
    this.llConnectionSuccessfully = llConnectionSuccessfully;
    this.txtContentConnectionStatus = txtContentConnectionStatus;
    this.txtRetryConnect = txtRetryConnect;
  }
}
