/*
 * Abstract view-binding holder for a layout with one image view and one RecyclerView, both kept as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBase extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public ImageListBase(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      RecyclerView recyclerView) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
