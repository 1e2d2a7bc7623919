/*
 * Keeps the RecyclerView passed by a subclass as a public final field over ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SortAlbumBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSortAlbum;

  public SortAlbumBindingBase(DataBindingComponent _bindingComponent, View _root, RecyclerView rvSortAlbum) {
    // A count of 0 means there are no observable fields to watch, so field-change callbacks have
    // nothing to route.
    super(_bindingComponent, _root, 0);
    this.rvSortAlbum = rvSortAlbum;
  }
}
