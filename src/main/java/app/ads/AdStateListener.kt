/*
 * Turns the splash ad loader's result into shared flags on SplashAdLoader and into fields of the
 * splash. Any kind other than 4 only sets adLoaded. Kind 4 needs the activity to be a
 * SplashActivity, or the cast throws ClassCastException. Both the loaded and the failed splash
 * paths end in splashDone, so the splash never waits on an ad that does not come.
 */
package app.ads

import adload.AdLoadState
import android.app.Activity
import app.splash.ads.AdType
import app.splash.ads.SplashAdLoader
import com.utility.remotetv.ui.splash.SplashActivity

/**
 * Hears how SplashAdLoader's run ended. Kind 4: the splash; the loaded format is marked LOADED on
 * the splash and checkLoadAds lets it show the ad (or, with none, go on). Kind 1: onboarding; the
 * ad step is marked done.
 */
class AdStateListener(val activity: Activity, val kind: Int) {

    fun onAdLoaded(type: AdType) {
        when (kind) {
            4 -> {
                val splash = activity as SplashActivity
                when (type) {
                    AdType.Inter -> splash.interstitialState = AdLoadState.LOADED
                    AdType.Open -> splash.appOpenState = AdLoadState.LOADED
                    AdType.Native -> splash.nativeState = AdLoadState.LOADED
                    // None marks no format as loaded but still ends the wait below.
                    AdType.None -> Unit
                }
                splashDone(splash)
            }
            else -> SplashAdLoader.adLoaded.value = true
        }
    }

    fun onAdFailed() {
        when (kind) {
            4 -> splashDone(activity as SplashActivity)
            else -> SplashAdLoader.adLoaded.value = true
        }
    }

    /**
     * The splash waits on checkLoadAds in the old flow and on the new flow's first open; on the
     * new flow's later opens nothing waits, so the splash ad step is run from here. A loaded or
     * failed ad also ends the loading state that the feature chooser waits on.
     */
    private fun splashDone(splash: SplashActivity) {
        SplashAdLoader.checkLoadAds.value = true
        SplashAdLoader.loadingState.value = true
        val prefs = splash.preferenceHelper
        // E.g. with the new flow on and isFirstOpen2 false, the ad step runs now; on the first
        // open, or with the old flow, only the flags are set.
        if (prefs.isUseFlowNewAds2 && !prefs.isFirstOpen2) {
            SplashActivity.showSplashAd(splash)
        }
    }
}
