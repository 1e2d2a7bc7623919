/*
 * Switches the controller-one screen between its touchpad and its D-pad include each time a
 * compound button changes state. The listener vibrates and casts the fragment's binding to
 * RemoteSettingsBaseBinding. It then swaps the visibility of the two groups, restarts the
 * activity's reconnect timer, and finally repoints four shared ObjectRef holders at the buttons of
 * whichever layout is now shown. The extension properties at the end give the binding fields the
 * names used here.
 */
package app.controller

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import kotlin.jvm.internal.Ref.ObjectRef
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.gone
import layoutIdLookup.invisible
import layoutIdLookup.visible
import app.databinding.RemoteSettingsBaseBinding
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment

/**
 * The four ObjectRef holders are mutable boxes shared with whoever created this listener. Any
 * reader of a holder gets the view stored by the most recent toggle, not the view it held at
 * construction.
 */
class ControllerOneToggleListener(
    private val fragment: ControllerOneFragment,
    private val firstHolder: ObjectRef<View>,
    private val secondHolder: ObjectRef<View>,
    private val thirdHolder: ObjectRef<View>,
    private val fourthHolder: ObjectRef<View>,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * This runs on every checked change, including changes made from code. The order is feedback,
     * visibility swap, reconnect timer, then the holder update.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.mainActivity.vibrateFeedback()

        // The cast throws ClassCastException if the fragment's binding is any other type, so this
        // listener only works with the settings-base layout.
        val r = fragment.binding as RemoteSettingsBaseBinding

        if (isChecked) {
            ResourceImageBinder.gone(r.imvShadowCenterBtn)
            ResourceImageBinder.invisible(r.includedLayout.root)
            ResourceImageBinder.visible(r.touchpadLayout)
            ResourceImageBinder.visible(r.btnTouchPad)
        } else {
            ResourceImageBinder.visible(r.imvShadowCenterBtn)
            ResourceImageBinder.visible(r.includedLayout.root)
            ResourceImageBinder.gone(r.touchpadLayout)
            ResourceImageBinder.gone(r.btnTouchPad)
        }

        (fragment.requireActivity() as MainActivity).startReconnectTimer()

        // Point the holders at the views of the layout that is now shown
        if (isChecked) {
            // When the box is checked, the holders take circleButton8, circleButton2,
            // circleButton7 and circleButton5, in that order.
            firstHolder.element = r.circleButton8
            secondHolder.element = r.circleButton2
            thirdHolder.element = r.circleButton7
            fourthHolder.element = r.circleButton5
        } else {
            // When it is unchecked, the holders go back to the include's four corner buttons, in
            // the same first-to-fourth order.
            firstHolder.element = r.includedLayout.firstButton
            secondHolder.element = r.includedLayout.secondButton
            thirdHolder.element = r.includedLayout.thirdButton
            fourthHolder.element = r.includedLayout.fourthButton
        }
    }
}

/*
 * The "one" remote's views under their layout ids (RemoteSettingsBaseBinding / RemoteButtonsBinding,
 * notes D §1.4): the centre shadow, the touchpad layout and its button, and the four corner
 * buttons of the D-pad include.
 */
val app.databinding.RemoteSettingsBaseBinding.imvShadowCenterBtn: ImageView get() = logoImage
/**
 * touchpadLayout is another name for the view bound as rootLayout, so showing or hiding the
 * touchpad acts on that view.
 */
val app.databinding.RemoteSettingsBaseBinding.touchpadLayout: android.view.View get() = rootLayout
val app.databinding.RemoteSettingsBaseBinding.btnTouchPad: ImageView get() = iconImage
/**
 * The four corner names alias sourceButton, moreButton, returnButton and playButton of
 * RemoteButtonsBinding, in the order the holders are filled.
 */
val app.databinding.RemoteButtonsBinding.firstButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = sourceButton
val app.databinding.RemoteButtonsBinding.secondButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = moreButton
val app.databinding.RemoteButtonsBinding.thirdButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = returnButton
val app.databinding.RemoteButtonsBinding.fourthButton: com.utility.remotetv.ui.widget.CircularNormalButton get() = playButton
