/*
 * Produces one of two actions for the success screen, chosen by the index fixed at construction.
 * Index 0 loads a native ad into the fragment's host activity, gated by the isN006Enabled
 * preference. Any other index calls checkNetworkAndLoad and returns Unit.
 */
package app.discovery

import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import app.splash.ads.NativeAdLoader

internal class DiscoveryActionFunction(
    private val fragment: DiscoverySuccessFragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.index) {
            0 -> {
                // Returns whatever NativeAdLoader.load returns, and requires the fragment's
                // activity to be a MainActivity.
                NativeAdLoader.load(
                    fragment.requireActivity() as MainActivity,
                    "ca-app-pub-0000000000000000/0000000001",
                    fragment.preferenceHelper.isN006Enabled,
                    R.layout.layout_native_ad_big_media_center_black,
                    null, false, fragment, null
                )
            }
            else -> {
                fragment.checkNetworkAndLoad()
                Unit
            }
        }
    }
}
