/*
 * A process-wide singleton that answers a show request by calling exactly one launcher callback.
 * When hasAd is true for the full-screen onboarding-splash layout and the native_splash_full key,
 * onAdClosed runs; otherwise onAdFailed runs.
 */
package adsinit

import android.app.Activity
import app.nordazo.NativeAdRepository
import dispatch.NativeSplashLauncher

/**
 * Shows the preloaded full-screen native ad through a launcher. The ads SDK is a stand-in that
 * never fills, so no ad is held and the launcher's onAdFailed runs at once.
 */
class AdsInitializer private constructor() {

    fun showAd(activity: Activity, launcher: NativeSplashLauncher) {
        val repository = NativeAdRepository.getInstance()
        if (repository.hasAd(com.tvremote.universalremotetv.telrivik.screenmirroring.R.layout.layout_native_full_screen_onb_splash, listOf("native_splash_full"))) {
            launcher.onAdClosed()
        } else {
            launcher.onAdFailed()
        }
    }

    companion object {
        @Volatile
        private var instance: AdsInitializer? = null

        /**
         * Double-checked locking on the volatile field creates one instance even when first called
         * from several threads.
         */
        @JvmStatic
        fun getInstance(): AdsInitializer =
            instance ?: synchronized(this) { instance ?: AdsInitializer().also { instance = it } }
    }
}
