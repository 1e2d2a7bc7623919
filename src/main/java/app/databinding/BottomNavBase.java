/*
 * Abstract view-binding holder for a screen with a bottom navigation bar and a frame container,
 * both passed in and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.ui.BottomMainView;

public abstract class BottomNavBase extends ViewDataBinding {
  public final BottomMainView bottomNav;

  public final FrameLayout frameLayout;

  public BottomNavBase(DataBindingComponent _bindingComponent, View _root, BottomMainView bottomNav,
      FrameLayout frameLayout) {
    // The 0 means no local fields are observed, so no field changes reach this binding.
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
    this.frameLayout = frameLayout;
  }
}
