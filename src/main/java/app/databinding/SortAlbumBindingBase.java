package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the album sort RecyclerView, fixed at construction and never reassigned.
 */
public abstract class SortAlbumBindingBase extends k_2 {
  @NonNull
  public final RecyclerView rvSortAlbum;

  public SortAlbumBindingBase(d_2 _bindingComponent, View _root, RecyclerView rvSortAlbum) {
    super(_root, 0, _bindingComponent);
    this.rvSortAlbum = rvSortAlbum;
  }
}
