/*
 * Runs one of three discovery-screen actions behind a no-argument callback, chosen by a type code:
 * load a native ad, recheck the network and load, or open the IP dialog.
 */
package app.discovery

import app.splash.ads.NativeAdLoader
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment

class DiscoveryLambda(private val fragment: DiscoveryFragment, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Two ad units are passed, each gated by its own preference flag.
            0 -> NativeAdLoader.load(fragment.requireActivity() as MainActivity, "<native-ad-unit-id>", fragment.preferenceHelper.isN005Enabled(), R.layout.layout_native_ad_big_media_center_black, "<native-ad-unit-id-2>", fragment.preferenceHelper.isN023Enabled(), fragment = fragment)
            1 -> return fragment.checkNetworkAndLoad()
            else -> return fragment.showIpAddressDialog()
        }
    }
}
