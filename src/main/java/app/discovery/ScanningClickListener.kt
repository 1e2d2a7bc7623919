/*
 * Routes clicks on the scanning screen to navigation. Indices 0 and 1 both open the controller
 * screen, and 0 logs an analytics event first. Index 2 goes to the purchase screen or to
 * discovery, and 3 opens the IP address dialog. Any other index starts a reconnect timer and shows
 * the cast tab.
 */
package app.discovery

import android.content.Intent
import android.view.View
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment

/**
 * Click dispatcher for the scanning screen; `index` selects which button
 * the click came from.
 */
internal class ScanningClickListener(
    private val fragment: ScanningDiscoveryFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.index) {
            0 -> {
                fragment.firebaseAnalyticsHelper.logEvent("Scanning_back_click")
                fragment.openControllerScreen()
            }
            1 -> fragment.openControllerScreen()
            2 -> {
                // When iapShowConnectRemote is on, IapActivity is launched through
                // permissionLauncher with LAUNCH_FOR_RESULT set to true. Otherwise the fragment
                // navigates straight to the discovery destination.
                if (fragment.preferenceHelper.subScreenConfig2.iapShowConnectRemote) {
                    val iapIntent = Intent(fragment.requireActivity(), IapActivity::class.java).apply {
                        putExtra("LAUNCH_FOR_RESULT", true)
                    }
                    fragment.permissionLauncher.launch(iapIntent)
                } else {
                    fragment.navigateSafely(R.id.discoveryFragment)
                }
            }
            3 -> fragment.showIpAddressDialog()
            else -> {
                (fragment.requireActivity() as MainActivity).startReconnectTimer()
                (fragment.requireMyActivity() as MainActivity).showCastTab()
            }
        }
    }
}
