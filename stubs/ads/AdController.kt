// Stand-in for the vendor ad wrapper's banner controller (ads.AdController), whose library (over Google
// Mobile Ads banners) is not served: no banner ever loads, so the container stays empty and hidden.
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class AdController(val activity: Activity) {
    class BannerConfig {
        var adUnitId: String? = null
    }

    val bannerConfig = BannerConfig()
    var isActive = false
        private set

    /** Asks for a banner into container; with no filling network the container is hidden. */
    fun loadBanner(container: ViewGroup) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    /** Turns the app-resume ad off while the user leaves for a page of the app's own (policy, terms, share). */
    var isEnabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun resume() {}

    fun pause() {}
}
