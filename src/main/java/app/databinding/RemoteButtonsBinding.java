/*
 * Holds the direction pad, four round buttons and the root layout of a remote control panel, with
 * zero local observable fields. The constructor takes the round buttons in source, more, return,
 * play order, which RemoteDirectionBinding must follow when it forwards them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.ui.widget.CircleDirectionButton;
import com.utility.remotetv.ui.widget.CircularNormalButton;

public abstract class RemoteButtonsBinding extends ViewDataBinding {
    public final CircleDirectionButton directionButton;

    public final CircularNormalButton moreButton;

    public final CircularNormalButton playButton;

    public final CircularNormalButton returnButton;
    public final ConstraintLayout rootLayout;

    public final CircularNormalButton sourceButton;

    /**
     * Parameter order matters: the second to fifth arguments are assigned to sourceButton,
     * moreButton, returnButton and playButton in that order.
     */
    public RemoteButtonsBinding(DataBindingComponent bindingComponent, View view, CircleDirectionButton circleDirectionButton, CircularNormalButton circularNormalButton, CircularNormalButton circularNormalButton2, CircularNormalButton circularNormalButton3, CircularNormalButton circularNormalButton4, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.directionButton = circleDirectionButton;
        this.sourceButton = circularNormalButton;
        this.moreButton = circularNormalButton2;
        this.returnButton = circularNormalButton3;
        this.playButton = circularNormalButton4;
        this.rootLayout = constraintLayout;
    }

}
