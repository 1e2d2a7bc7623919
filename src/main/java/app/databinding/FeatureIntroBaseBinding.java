/*
 * Holds the views of a feature intro layout: a frame hosting the included shimmer, two feature
 * images, the shimmer binding, the root constraint layout and a continue label. The count of 1
 * passed to ViewDataBinding declares one observed field, the one subclasses handle as id 0 in
 * onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FeatureIntroBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ConstraintLayout ctlRoot;
    public final TextView txtContinue;
    public final ImageView imvFeature;
    public final ImageView imvFeatureRemote;
    public final ShimmerLayoutBinding includedShimmer;

    public FeatureIntroBaseBinding(DataBindingComponent paramd, View paramView, FrameLayout paramFrameLayout, ImageView paramImageView1, ImageView paramImageView2, ShimmerLayoutBinding paramNativeAdsShimmerBinding, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
        super(paramd, paramView, 1);
        this.frameLayout = paramFrameLayout;
        this.imvFeature = paramImageView1;
        this.imvFeatureRemote = paramImageView2;
        this.includedShimmer = paramNativeAdsShimmerBinding;
        this.ctlRoot = paramConstraintLayout;
        this.txtContinue = paramTextView;
    }
}
