/*
 * Abstract binding for the mirroring screen that stores its views and the included shimmer binding
 * in public final fields. It reserves one observable local field for that included binding.
 * Several constructor parameters are stored under fields with different names, so each field's
 * view has to be traced through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MirroringBindingBase extends ViewDataBinding {
    public final FrameLayout frAds;
    public final AppCompatImageView imgConnect;
    /**
     * A child binding; the subclass observes it through local field 0.
     */
    public final AbstractNativeAdBinding includedShimmer;
    public final TextView txtVideo;
    public final TextView txtPhoto;
    public final ConstraintLayout consMirroring;
    public final TextView txtAudio;

    public MirroringBindingBase(DataBindingComponent _bindingComponent, View _root, final ConstraintLayout rlHeader, final FrameLayout consMirroring, final AppCompatImageView imgConnect, final AbstractNativeAdBinding includedShimmer, final TextView tvHeader, final TextView tvContent, final TextView txtPhoto) {
        // One local field slot, used for includedShimmer.
        super(_bindingComponent, _root, 1);
        // The mapping is by position: rlHeader goes to consMirroring, consMirroring to frAds,
        // tvHeader to txtAudio, tvContent to txtPhoto, and txtPhoto to txtVideo.
        this.consMirroring = rlHeader;
        this.frAds = consMirroring;
        this.imgConnect = imgConnect;
        this.includedShimmer = includedShimmer;
        this.txtAudio = tvHeader;
        this.txtPhoto = tvContent;
        this.txtVideo = txtPhoto;
    }
}
