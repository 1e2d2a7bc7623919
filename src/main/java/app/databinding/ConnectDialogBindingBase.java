package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Final references to the connect dialog's layouts and texts, fixed at construction and never
 * reassigned.
 */
public abstract class ConnectDialogBindingBase extends k_2 {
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
   * txtCancel sits between txtContentConnectionStatus and txtRetryConnect. All three are
   * TextViews, so a reordered call compiles and binds the wrong view.
   */
  public ConnectDialogBindingBase(d_2 _bindingComponent, View _root,
      ConstraintLayout clConnectError, LinearLayout llConnecting,
      LinearLayout llConnectionSuccessfully, TextView txtContentConnectionStatus,
      TextView txtCancel, TextView txtRetryConnect) {
    super(_root, 0, _bindingComponent);
    this.clConnectError = clConnectError;
    this.llConnecting = llConnecting;
    this.llConnectionSuccessfully = llConnectionSuccessfully;
    this.txtContentConnectionStatus = txtContentConnectionStatus;
    this.txtRetryConnect = txtRetryConnect;
  }
}
