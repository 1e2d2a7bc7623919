/*
 * Routes discovery-screen clicks to a fragment action chosen by the type code fixed at
 * construction.
 */
package app.discovery

import android.view.View
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment

class DiscoveryClickListener(private val fragment: DiscoveryFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 and 1 both open the controller, but only 0 logs an event first; any code outside
        // 0 to 3 opens the IP dialog.
        when (type) {
            0 -> {
                fragment.firebaseAnalyticsHelper.logEvent("Scanning_back_click")
                fragment.openController()
            }
            1 -> fragment.openController()
            2 -> (fragment.myActivity as MainActivity).showCastTab()
            3 -> fragment.checkNetworkAndLoad()
            else -> fragment.showIpAddressDialog()
        }
    }
}
