/*
 * Base binding for a screen with two choices, normal remote and one remote, each shown by an image
 * and a text, plus an outer frame, a continue image, a divider view and an included
 * ShimmerLayoutBinding. It registers one observed local field with ViewDataBinding, which
 * subclasses use for that included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractRemoteSelectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView continueImage;

    @NonNull
    public final ImageView normalRemoteImage;

    @NonNull
    public final ImageView oneRemoteImage;

    @NonNull
    public final ShimmerLayoutBinding nativeAdsShimmer;

    @NonNull
    public final TextView normalRemoteText;

    @NonNull
    public final TextView oneRemoteText;

    @NonNull
    public final View divider;

    /**
     * Argument order differs from field declaration order only in naming; the three ImageViews
     * come continue, normal, one, and the two TextViews normal then one, so same-typed arguments
     * must be matched by position.
     */
    public AbstractRemoteSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root_view, FrameLayout rootFrame, ImageView continueImage,
        ImageView normalRemoteImage, ImageView oneRemoteImage, ShimmerLayoutBinding nativeAdsShimmer,
        TextView normalRemoteText, TextView oneRemoteText, View divider) {
        super(bindingComponent, root_view, 1);
        this.rootFrame = rootFrame;
        this.continueImage = continueImage;
        this.normalRemoteImage = normalRemoteImage;
        this.oneRemoteImage = oneRemoteImage;
        this.nativeAdsShimmer = nativeAdsShimmer;
        this.normalRemoteText = normalRemoteText;
        this.oneRemoteText = oneRemoteText;
        this.divider = divider;
    }

}
