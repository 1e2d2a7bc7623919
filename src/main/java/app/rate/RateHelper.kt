/*
 * Shows RateAppDialog with onExit as its dismiss callback. When the activity is finishing or its
 * fragment state is already saved, it calls onExit straight away, because a fragment transaction
 * is refused in that state.
 */
package app.rate

import androidx.fragment.app.FragmentActivity
import rating.RateAppDialog

/** Offers the rating dialog when the user leaves a screen; [onExit] runs once the dialog is closed. */
class RateHelper {
    fun openRateAppExit(activity: FragmentActivity, onExit: () -> Unit) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            onExit()
            return
        }
        val dialog = RateAppDialog()
        dialog.onDismiss = onExit
        dialog.show(activity.supportFragmentManager, "RateAppDialog")
    }
}
