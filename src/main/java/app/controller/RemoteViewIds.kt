package app.controller

import android.widget.ImageView
import app.databinding.TvRemoteBaseBinding
import com.utility.remotetv.ui.widget.NormalRectButton

/*
 * The normal remote's views under their layout ids. TvRemoteBaseBinding names its fields in
 * constructor order while DataBinderMapperImpl fills them in layout order, so the field called
 * homeButton holds btnNo0, infoButton btnNo1 ... (notes D §1.3). These names read the right view.
 */
val TvRemoteBaseBinding.btnNo0: NormalRectButton get() = homeButton
val TvRemoteBaseBinding.btnNo1: NormalRectButton get() = infoButton
val TvRemoteBaseBinding.btnNo2: NormalRectButton get() = returnButton
val TvRemoteBaseBinding.btnNo3: NormalRectButton get() = exitButton
val TvRemoteBaseBinding.btnNo4: NormalRectButton get() = previousButton
val TvRemoteBaseBinding.btnNo6: NormalRectButton get() = forwardButton
val TvRemoteBaseBinding.btnNo7: NormalRectButton get() = recordButton
val TvRemoteBaseBinding.btnNo9: NormalRectButton get() = preChannelButton
val TvRemoteBaseBinding.btnPreCH: NormalRectButton get() = digit2Button
val TvRemoteBaseBinding.imvTouchpad: ImageView get() = touchpadImage

/*
 * The "one" remote's views under their layout ids (RemoteSettingsBaseBinding / RemoteButtonsBinding,
 * notes D §1.4): the centre shadow, the touchpad layout and its button, and the four corner
 * buttons of the D-pad include.
 */
val app.databinding.RemoteSettingsBaseBinding.imvShadowCenterBtn: ImageView get() = logoImage
val app.databinding.RemoteSettingsBaseBinding.touchpadLayout: android.view.View get() = rootLayout
val app.databinding.RemoteSettingsBaseBinding.btnTouchPad: ImageView get() = iconImage
val app.databinding.RemoteButtonsBinding.firstButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = sourceButton
val app.databinding.RemoteButtonsBinding.secondButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = moreButton
val app.databinding.RemoteButtonsBinding.thirdButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = returnButton
val app.databinding.RemoteButtonsBinding.fourthButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = playButton
