/*
 * The base binding of the photo-cast screen. It holds the screen's views, the included shimmer
 * binding and the image list, all final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_cast_photo, with the small native-ad shimmer included in flContainer. */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final ImageView imgBack;
    public final ImageView imgConnect;
    public final ImageView imgNext;
    public final ImageView imgPhotoShow;
    public final ImageView imgPrevious;
    public final ImageView imgStartCast;
    /**
     * The included shimmer is a binding of its own, so its views are reached through this field
     * and not directly.
     */
    public final AbstractNativeAdBinding includedShimmer;
    public final RecyclerView rvImage;
    public final TextView txtCastTo;
    public final TextView txtFileName;
    public final View vLine;

    /**
     * The parameters follow the alphabetical order of the field names. Callers have to keep that
     * order, because the types alone would not catch a swap among the six ImageViews in a row.
     */
    public ActivityBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout flContainer, ImageView imgBack, ImageView imgConnect, ImageView imgNext, ImageView imgPhotoShow, ImageView imgPrevious, ImageView imgStartCast, AbstractNativeAdBinding includedShimmer, RecyclerView rvImage, TextView txtCastTo, TextView txtFileName, View vLine) {
        // One local field slot is passed to ViewDataBinding, unlike the zero-slot dialog bindings.
        super(bindingComponent, root, 1);
        this.flContainer = flContainer;
        this.imgBack = imgBack;
        this.imgConnect = imgConnect;
        this.imgNext = imgNext;
        this.imgPhotoShow = imgPhotoShow;
        this.imgPrevious = imgPrevious;
        this.imgStartCast = imgStartCast;
        this.includedShimmer = includedShimmer;
        this.rvImage = rvImage;
        this.txtCastTo = txtCastTo;
        this.txtFileName = txtFileName;
        this.vLine = vLine;
    }
}
