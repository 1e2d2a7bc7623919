/*
 * Base binding for a TV remote screen that keeps each control view as a final field: pill,
 * direction and rect buttons, digit buttons, a touchpad switch and check box, LED, touchpad and
 * menu images, a scroll view and a device-name text. Its constructor takes every view as a
 * positional argument and copies it into the field at the same position, and it reserves no
 * observed local fields. Subclasses supply the views and the pending-binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.utility.remotetv.ui.widget.NormalDirectionNewButton;
import com.utility.remotetv.ui.widget.NormalPillButton;
import com.utility.remotetv.ui.widget.NormalRectButton;

public abstract class TvRemoteBaseBinding extends ViewDataBinding {
    /**
     * Fields follow the constructor's argument order, so adding or moving a field means changing
     * the constructor and every subclass call in step.
     */
    public final NormalPillButton connectButton;
    public final AppCompatImageView iapImage;
    public final NormalDirectionNewButton directionButton;
    public final NormalRectButton powerButton;
    public final NormalRectButton sourceButton;
    public final NormalRectButton muteButton;
    public final NormalRectButton volumeButton;
    public final NormalRectButton channelButton;
    public final NormalRectButton homeButton;
    public final NormalRectButton infoButton;
    public final NormalRectButton returnButton;
    public final NormalRectButton exitButton;
    public final NormalRectButton previousButton;
    public final NormalRectButton playButton;
    public final NormalRectButton forwardButton;
    public final NormalRectButton recordButton;
    public final NormalRectButton stopButton;
    public final NormalRectButton preChannelButton;
    public final NormalRectButton voiceButton;
    /**
     * digit1Button to digit8Button come from btnNo1 to btnNo8; the base class has no field for any
     * other digit.
     */
    public final NormalRectButton digit1Button;
    public final NormalRectButton digit2Button;
    public final NormalRectButton digit3Button;
    public final NormalRectButton digit4Button;
    public final NormalRectButton digit5Button;
    public final NormalRectButton digit6Button;
    public final NormalRectButton digit7Button;
    public final NormalRectButton digit8Button;
    /**
     * switchTouchpadButton and switchTouchpadCheckBox are separate views, a NormalPillButton and a
     * CheckBox, passed one after the other.
     */
    public final NormalPillButton switchTouchpadButton;
    public final CheckBox switchTouchpadCheckBox;
    public final ImageView ledImage;
    public final ImageView touchpadImage;
    public final AppCompatImageView menuImage;
    public final ScrollView scrollView;
    public final TextView deviceNameText;

    public TvRemoteBaseBinding(DataBindingComponent _bindingComponent, View _root, NormalPillButton btnConnect, AppCompatImageView btnIap, NormalDirectionNewButton btnDirection, NormalRectButton btnPower, NormalRectButton btnSource, NormalRectButton btnMute, NormalRectButton btnVolume, NormalRectButton btnChannel, NormalRectButton btnHome, NormalRectButton btnInfo, NormalRectButton btnReturn, NormalRectButton btnExit, NormalRectButton btnPrevious, NormalRectButton btnPlay, NormalRectButton btnForward, NormalRectButton btnRecord, NormalRectButton btnStop, NormalRectButton btnPreCH, NormalRectButton btnVoice, NormalRectButton btnNo1, NormalRectButton btnNo2, NormalRectButton btnNo3, NormalRectButton btnNo4, NormalRectButton btnNo5, NormalRectButton btnNo6, NormalRectButton btnNo7, NormalRectButton btnNo8, NormalPillButton btnSwitchTouchpad, CheckBox cbxSwitchTouchpad, ImageView imvLed, ImageView btnTouchpad, AppCompatImageView view2, ScrollView view3, TextView txtNameDevice) {
        // The 0 sizes the base class's array of observed local fields to zero.
        super(_bindingComponent, _root, 0);
        this.connectButton = btnConnect;
        this.iapImage = btnIap;
        this.directionButton = btnDirection;
        this.powerButton = btnPower;
        this.sourceButton = btnSource;
        this.muteButton = btnMute;
        this.volumeButton = btnVolume;
        this.channelButton = btnChannel;
        this.homeButton = btnHome;
        this.infoButton = btnInfo;
        this.returnButton = btnReturn;
        this.exitButton = btnExit;
        this.previousButton = btnPrevious;
        this.playButton = btnPlay;
        this.forwardButton = btnForward;
        this.recordButton = btnRecord;
        this.stopButton = btnStop;
        this.preChannelButton = btnPreCH;
        this.voiceButton = btnVoice;
        this.digit1Button = btnNo1;
        this.digit2Button = btnNo2;
        this.digit3Button = btnNo3;
        this.digit4Button = btnNo4;
        this.digit5Button = btnNo5;
        this.digit6Button = btnNo6;
        this.digit7Button = btnNo7;
        this.digit8Button = btnNo8;
        this.switchTouchpadButton = btnSwitchTouchpad;
        this.switchTouchpadCheckBox = cbxSwitchTouchpad;
        this.ledImage = imvLed;
        // touchpadImage takes the btnTouchpad argument, which TvRemoteBinding fills with its
        // imvTouchpad view.
        this.touchpadImage = btnTouchpad;
        // menuImage and scrollView take the arguments named view2 and view3.
        this.menuImage = view2;
        this.scrollView = view3;
        // deviceNameText is last, so callers pass the name text after the scroll view.
        this.deviceNameText = txtNameDevice;
    }
}
