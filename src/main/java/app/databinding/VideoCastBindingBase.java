/*
 * Abstract binding for the video-cast screen that holds its views, player widgets and the included
 * shimmer binding as public final fields. A subclass passes them in already resolved and in the
 * same order as the parameters. One observable local field slot is reserved for the included
 * binding. All fields are set once here and cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoCastBindingBase extends ViewDataBinding {
    /**
     * Receives the first view argument, which the subclass takes from slot 18.
     */
    public final TextView txtToolbarTitle;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout flPlayer;
    public final ImageView imgBack;
    public final ImageView imgConnect;
    public final ImageView imgNext;
    public final ImageView imgPrevious;
    public final ImageView imgStartCast;
    /**
     * A child binding, not a view; the subclass observes it through local field 0.
     */
    public final AbstractNativeAdBinding includedShimmer;
    /**
     * Two separate PlayerControlView instances are kept, one in playerControl and one in
     * playerControlVideo, and they must not be confused when wiring a player.
     */
    public final PlayerControlView playerControl;
    public final PlayerControlView playerControlVideo;
    public final PlayerView playerView;
    public final TextView txtTitle;
    public final View vLine;

    public VideoCastBindingBase(DataBindingComponent _bindingComponent, View _root, final TextView txtToolbarTitle, final ConstraintLayout constraintLayout, final FrameLayout flPlayer, final ImageView imgBack, final ImageView imgConnect, final ImageView imgNext, final ImageView imgPrevious, final ImageView imgStartCast, final AbstractNativeAdBinding includedShimmer, final PlayerControlView playerControl, final PlayerControlView playerControlVideo, final PlayerView playerView, final TextView txtTitle, final View vLine) {
        // One local field slot, used for the includedShimmer child binding.
        super(_bindingComponent, _root, 1);
        // Fields are assigned in parameter order, so a new view needs a matching parameter in the
        // same position here and in the subclass's super call.
        this.txtToolbarTitle = txtToolbarTitle;
        this.constraintLayout = constraintLayout;
        this.flPlayer = flPlayer;
        this.imgBack = imgBack;
        this.imgConnect = imgConnect;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.imgStartCast = imgStartCast;
        this.includedShimmer = includedShimmer;
        this.playerControl = playerControl;
        this.playerControlVideo = playerControlVideo;
        this.playerView = playerView;
        this.txtTitle = txtTitle;
        this.vLine = vLine;
    }
}
