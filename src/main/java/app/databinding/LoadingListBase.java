/*
 * Abstract view-binding holder for a list screen with a frame, progress bar, RecyclerView,
 * included toolbar binding, two text views and a divider. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBase extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar; SortFileBinding forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  public final ToolbarBase toolbarBinding;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  public LoadingListBase(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout,
      ProgressBar progressBar, RecyclerView recyclerView, ToolbarBase toolbarBinding,
      TextView titleText, TextView subtitleText, View divider) {
    // One local field is declared, and SortFileBinding handles it as field 0 for toolbar change
    // reports.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
