// Stand-in for the vendor ad wrapper's native/banner ad view ("nativeads" of the ad SDK bundle),
// which is not served. Ads never load here: nothing is attached to the container.
package nativeads

import android.view.ViewGroup

interface NativeAdView {
    /** Puts the ad's view into [container]. */
    fun attachTo(container: ViewGroup)

    /** Requests the ad. */
    fun load()
}
