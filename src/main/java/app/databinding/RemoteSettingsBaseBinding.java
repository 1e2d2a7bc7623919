/*
 * Base binding for a remote settings screen that keeps two pill buttons, eight circular buttons, a
 * check box, icon and logo images, a back image, a scroll view, a root layout, a header text and
 * an included RemoteButtonsBinding as final fields. The constructor copies each argument into a
 * field by position, and subclasses add the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.ui.widget.CircularNormalButton;
import com.utility.remotetv.ui.widget.OnePillButton;

public abstract class RemoteSettingsBaseBinding extends ViewDataBinding {
    public final OnePillButton pillButton;
    public final AppCompatImageView backImage;
    public final CircularNormalButton circleButton1;
    public final CircularNormalButton circleButton2;
    public final CircularNormalButton circleButton3;
    public final CircularNormalButton circleButton4;
    public final CircularNormalButton circleButton5;
    public final CircularNormalButton circleButton6;
    public final CircularNormalButton circleButton7;
    public final CircularNormalButton circleButton8;
    public final ImageView iconImage;
    public final OnePillButton secondPillButton;
    public final CheckBox checkBox;
    public final ImageView logoImage;
    public final NestedScrollView scrollView;
    public final RemoteButtonsBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final TextView headerText;

    public RemoteSettingsBaseBinding(DataBindingComponent _bindingComponent, View _root, OnePillButton btnPull, AppCompatImageView btnBack, CircularNormalButton btnSwitchTV, CircularNormalButton btnAirPlay, CircularNormalButton btnAuto, CircularNormalButton btnObd2, CircularNormalButton btnPreCH, CircularNormalButton btnSwitchDefaultAudio, CircularNormalButton btnHideVirtualRemote, CircularNormalButton btnScreenPinning, ImageView imvIcon, OnePillButton btnHelp, CheckBox cbxHideVirtualRemote, ImageView imvLogo, NestedScrollView scSettings, RemoteButtonsBinding includedLayout, ConstraintLayout ctlRootLayout, TextView txtTitleHeader) {
        // The 1 sizes the base class's array of observed local fields to one slot.
        super(_bindingComponent, _root, 1);
        this.pillButton = btnPull;
        this.backImage = btnBack;
        // Field names differ from parameter names: circleButton1 to circleButton8 receive
        // btnSwitchTV, btnAirPlay, btnAuto, btnObd2, btnPreCH, btnSwitchDefaultAudio,
        // btnHideVirtualRemote and btnScreenPinning in that order, so callers must pass the views
        // in that order.
        this.circleButton1 = btnSwitchTV;
        this.circleButton2 = btnAirPlay;
        this.circleButton3 = btnAuto;
        this.circleButton4 = btnObd2;
        this.circleButton5 = btnPreCH;
        this.circleButton6 = btnSwitchDefaultAudio;
        this.circleButton7 = btnHideVirtualRemote;
        this.circleButton8 = btnScreenPinning;
        this.iconImage = imvIcon;
        // The second pill button is the btnHelp argument, and checkBox below is
        // cbxHideVirtualRemote.
        this.secondPillButton = btnHelp;
        this.checkBox = cbxHideVirtualRemote;
        this.logoImage = imvLogo;
        this.scrollView = scSettings;
        this.includedLayout = includedLayout;
        this.rootLayout = ctlRootLayout;
        this.headerText = txtTitleHeader;
    }
}
