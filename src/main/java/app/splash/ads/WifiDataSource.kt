/*
 * Two flags guard the interstitial request. loadInterstitial returns at once while a request is
 * out, once an ad is loaded, or when preferences forbid ads. preferences is lateinit, so it must
 * be set before the first load call or that call throws. showInterstitial clears isLoaded before
 * it calls next, so a later load may request again. load(activity) does the same as
 * loadInterstitial.
 */
package app.splash.ads

import android.app.Activity
import android.content.Context
import app.settings.AppPreferences

/**
 * The interstitial of the cast and remote-mode screens (the graph's providerSeven, also called
 * InterAdsUtils). An interstitial is requested only while ads are allowed; the ads SDK is a
 * stand-in that never fills, so a request just ends and showInterstitial goes straight on to its
 * next action.
 */
class WifiDataSource {
    lateinit var preferences: AppPreferences

    /** True while a request is out. */
    var isLoading = false

    /** True once an interstitial is ready to show; never, without a filling ad network. */
    var isLoaded = false
        private set

    fun loadInterstitial(context: Context) {
        if (isLoading || isLoaded || !preferences.canShowAds()) return
        isLoading = true
        // No ad network answers: the request ends without an ad.
        isLoading = false
    }

    fun load(activity: Activity) = loadInterstitial(activity)

    /** Shows the interstitial when one is ready; otherwise runs next at once. */
    fun showInterstitial(activity: Activity, next: () -> Any?) {
        isLoaded = false
        next()
    }
}
