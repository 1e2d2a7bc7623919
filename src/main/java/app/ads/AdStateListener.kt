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
                    AdType.None -> Unit
                }
                SplashAdLoader.checkLoadAds.value = true
            }
            else -> SplashAdLoader.adLoaded.value = true
        }
    }

    fun onAdFailed() {
        when (kind) {
            4 -> SplashAdLoader.checkLoadAds.value = true
            else -> SplashAdLoader.adLoaded.value = true
        }
    }
}
