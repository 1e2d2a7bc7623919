/*
 * Runs on every destination change of the NavController it is added to, and maps the destination
 * id to a BottomTab or to none. Visibility and selection are set again on each call, so the bar
 * keeps no state of its own about the screen.
 */
package mainscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import bottomnav.BottomTab
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity

/**
 * Keeps MainActivity's bottom bar in step with the screen: shown with the matching tab on the
 * remote, cast and settings screens, hidden on the others (scan, connect, sub-settings).
 */
class NavListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val bar = activity.binding.bottomNav
        // Both controller screens map to the Remote tab; e.g. opening controllerNormalFragment
        // selects Remote, just as controllerOneFragment does.
        val tab = when (destination.id) {
            R.id.controllerOneFragment, R.id.controllerNormalFragment -> BottomTab.Remote
            R.id.castFragment -> BottomTab.Cast
            R.id.settingsFragment -> BottomTab.Setting
            else -> null
        }
        if (tab == null) {
            // GONE rather than INVISIBLE, so that screens without the bar also get its space.
            bar.visibility = View.GONE
        } else {
            bar.visibility = View.VISIBLE
            // Setting the tab on every change keeps the highlight right even when the screen
            // changes without a tap on the bar, as on back.
            bar.setCurrentTabSelected(tab)
        }
    }
}
