/*
 * Stores eleven keypad views as public final fields over ViewDataBinding: one cancel ImageView and
 * ten NormalRectButton digits. They are set once in the constructor. Nothing in this class reacts
 * to clicks or data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.ui.widget.NormalRectButton;

public abstract class KeypadBindingBase extends ViewDataBinding {
  /**
   * This static final is set in the static block, which makes it a run-time read rather than a
   * constant inlined at compile time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final NormalRectButton btnNo0;

  @NonNull
  public final NormalRectButton btnNo1;

  @NonNull
  public final NormalRectButton btnNo2;

  @NonNull
  public final NormalRectButton btnNo3;

  @NonNull
  public final NormalRectButton btnNo4;

  @NonNull
  public final NormalRectButton btnNo5;

  @NonNull
  public final NormalRectButton btnNo6;

  @NonNull
  public final NormalRectButton btnNo7;

  @NonNull
  public final NormalRectButton btnNo8;

  @NonNull
  public final NormalRectButton btnNo9;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each parameter lands in the field of the same name. btnNo0 comes before btnNo1 here, unlike in
   * the slot table in KeypadBinding.
   */
  public KeypadBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView btnCancel,
      NormalRectButton btnNo0, NormalRectButton btnNo1, NormalRectButton btnNo2,
      NormalRectButton btnNo3, NormalRectButton btnNo4, NormalRectButton btnNo5,
      NormalRectButton btnNo6, NormalRectButton btnNo7, NormalRectButton btnNo8,
      NormalRectButton btnNo9) {
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnNo0 = btnNo0;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnNo3 = btnNo3;
    this.btnNo4 = btnNo4;
    this.btnNo5 = btnNo5;
    this.btnNo6 = btnNo6;
    this.btnNo7 = btnNo7;
    this.btnNo8 = btnNo8;
    this.btnNo9 = btnNo9;
  }
}
