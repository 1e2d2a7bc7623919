/*
 * Asks AzAds ahead of time for the interstitials of a screen's placement.
 */
package nordazo

import android.app.Activity
import app.placement.ScreenType
import azads.AzAds

/** Preloads the interstitials of the screen that follows, while its placement is enabled. */
object AdConfig {
    /** Asks for count interstitials of each of the screen's ad units. */
    fun preloadInterScreen(activity: Activity, screenType: ScreenType, count: Int = 1) {
        // A disabled placement loads nothing, whatever count is.
        if (!screenType.isEnabled()) return
        // Each round loads every unit once; e.g. count 2 with three unit ids makes six load calls,
        // and count 0 makes none.
        repeat(count) {
            screenType.adUnitIds.forEach { AzAds.getInstance().loadInterstitial(activity, it) }
        }
    }
}
