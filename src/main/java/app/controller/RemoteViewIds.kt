/*
 * Extension properties that read the normal remote's views under their layout ids. Each one
 * returns the binding field that actually holds that view.
 */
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
/**
 * The getters store nothing and only return the field, so they see whatever the binding holds when
 * they are read.
 */
val TvRemoteBaseBinding.btnNo1: NormalRectButton get() = infoButton
val TvRemoteBaseBinding.btnNo2: NormalRectButton get() = returnButton
val TvRemoteBaseBinding.btnNo3: NormalRectButton get() = exitButton
val TvRemoteBaseBinding.btnNo4: NormalRectButton get() = previousButton
val TvRemoteBaseBinding.btnNo6: NormalRectButton get() = forwardButton
val TvRemoteBaseBinding.btnNo7: NormalRectButton get() = recordButton
val TvRemoteBaseBinding.btnNo9: NormalRectButton get() = preChannelButton
/**
 * btnPreCH reads digit2Button, so the shifted names reach past the number keys.
 */
val TvRemoteBaseBinding.btnPreCH: NormalRectButton get() = digit2Button
val TvRemoteBaseBinding.imvTouchpad: ImageView get() = touchpadImage

