/*
 * Holds the views of a dialog with a title, content text, an icon, a Lottie animation inside a
 * frame and a confirm label, assigned in constructor order to public final fields. The count of 0
 * given to ViewDataBinding means there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingDialogBaseBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer and shared by every subclass.
     */
    public static final int DEFAULT_STATE;
    public final ConstraintLayout ctlRoot;
    public final FrameLayout flLottie;
    public final ImageView imgIcon;
    public final LottieAnimationView lottieView;
    public final TextView txtTitle;
    public final TextView txtContent;
    public final TextView txtConfirm;

    static {
        DEFAULT_STATE = 0;
    }

    public LoadingDialogBaseBinding(DataBindingComponent paramd, View paramView, ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, ImageView paramImageView, LottieAnimationView paramLottieAnimationView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
        super(paramd, paramView, 0);
        this.ctlRoot = paramConstraintLayout;
        this.flLottie = paramFrameLayout;
        this.imgIcon = paramImageView;
        this.lottieView = paramLottieAnimationView;
        this.txtTitle = paramTextView1;
        this.txtContent = paramTextView2;
        this.txtConfirm = paramTextView3;
    }
}
