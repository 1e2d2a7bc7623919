/*
 * Each instance is bound to one index, fixed at construction. Every click on that instance takes
 * the same branch of the switch below.
 */
package app.discovery

import android.view.View
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment

/**
 * Buttons of the found-TVs screen: 2 back (logged) and 3 the remote icon open the remote, 4 moves
 * to the cast tab, 0 scans again, 1 adds a TV by its IP address.
 */
class SuccessClickListener(private val fragment: DiscoverySuccessFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any index outside 0 to 3 falls to the cast-tab branch, which casts the hosting activity
        // to MainActivity.
        when (index) {
            0 -> fragment.checkNetworkAndLoad()
            1 -> fragment.showIpAddressDialog()
            2 -> {
                // Only the back path logs an event, and it logs before opening the remote.
                fragment.firebaseAnalyticsHelper.logEvent("Scanning_back_click")
                fragment.openController()
            }
            3 -> fragment.openController()
            else -> (fragment.myActivity as MainActivity).showCastTab()
        }
    }
}
