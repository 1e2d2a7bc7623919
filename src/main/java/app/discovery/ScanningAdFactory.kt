/*
 * Builds one of two results for the scanning screen by index. Index 0 creates a native ad slot
 * placed at the bottom, enabled only when both isB003Enabled and isAllAdsEnabled are true. Any
 * other index opens the IP address dialog and returns Unit.
 */
package app.discovery

import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment
import app.ads.AdConfig
import app.ads.NativeAdSlot

internal class ScanningAdFactory(
    private val fragment: ScanningDiscoveryFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.index) {
            0 -> {
                NativeAdSlot(
                    fragment.requireActivity(),
                    fragment,
                    AdConfig(
                        "ca-app-pub-0000000000000000/0000000002",
                        fragment.preferenceHelper.isB003Enabled && fragment.preferenceHelper.isAllAdsEnabled,
                        true
                    ).apply {
                        position = "bottom"
                    }
                )
            }
            else -> {
                // Returning Unit gives the non-null Any result that Function0<Any> requires.
                fragment.showIpAddressDialog()
                Unit
            }
        }
    }
}
