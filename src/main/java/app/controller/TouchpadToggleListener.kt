/*
 * Check-change listener whose target type depends on its index. Index 0 treats the target as
 * ControllerNormalFragment and swaps the touchpad image with part of the number pad. It also logs
 * analytics when the touchpad is shown, restarts the reconnect timer and vibrates. Any other index
 * treats the target as a Chip and forwards the change to the listener held in Chip's private
 * onCheckedChangeListener field, which it reads by reflection.
 */
package app.controller

import android.widget.CompoundButton
import app.databinding.TvRemoteBaseBinding
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.gone
import layoutIdLookup.invisible
import layoutIdLookup.visible
import com.google.android.material.chip.Chip
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment

/**
 * target is untyped; a value that does not match the index fails with ClassCastException at the
 * first check change, not at construction.
 */
class TouchpadToggleListener(
    private val target: Any,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                val fragment = target as ControllerNormalFragment
                val binding =
                    fragment.binding as TvRemoteBaseBinding
                if (isChecked) {
                    // Showing the touchpad logs two events, the click event before the swap and
                    // the view event after it; hiding it logs none.
                    fragment.firebaseAnalyticsHelper.logEvent("Home_remote_Touchpad_click")
                    // Touchpad takes the place of the number pad
                    ResourceImageBinder.visible(binding.imvTouchpad)
                    // Only nine views are switched. Digits 5 and 8 are in neither list, so this
                    // listener never changes their visibility.
                    ResourceImageBinder.invisible(binding.btnNo0)
                    ResourceImageBinder.invisible(binding.btnNo1)
                    ResourceImageBinder.invisible(binding.btnNo2)
                    ResourceImageBinder.invisible(binding.btnNo3)
                    ResourceImageBinder.invisible(binding.btnNo4)
                    ResourceImageBinder.invisible(binding.btnNo6)
                    ResourceImageBinder.invisible(binding.btnNo7)
                    ResourceImageBinder.invisible(binding.btnNo9)
                    ResourceImageBinder.invisible(binding.btnPreCH)
                    fragment.firebaseAnalyticsHelper.logEvent("Home_remote_Touchpad_view")
                } else {
                    ResourceImageBinder.gone(binding.imvTouchpad)
                    ResourceImageBinder.visible(binding.btnNo0)
                    ResourceImageBinder.visible(binding.btnNo1)
                    ResourceImageBinder.visible(binding.btnNo2)
                    ResourceImageBinder.visible(binding.btnNo3)
                    ResourceImageBinder.visible(binding.btnNo4)
                    ResourceImageBinder.visible(binding.btnNo6)
                    ResourceImageBinder.visible(binding.btnNo7)
                    ResourceImageBinder.visible(binding.btnNo9)
                    ResourceImageBinder.visible(binding.btnPreCH)
                }
                (fragment.requireActivity() as MainActivity).startReconnectTimer()

                // Feedback comes last here, after the layout swap and the timer, while the other
                // listeners vibrate first.
                fragment.mainActivity.vibrateFeedback()
            }

            else -> {
                val chip = target as Chip
                // getDeclaredField looks only at Chip's own declared fields, so a missing field
                // throws NoSuchFieldException. A null field value is allowed and is skipped below.
                val wrapper = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?
                if (wrapper != null) {
                    // The original button and checked state are passed through unchanged.
                    wrapper.onCheckedChanged(button, isChecked)
                }
            }
        }
    }
}
