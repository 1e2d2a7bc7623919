/*
 * Loads the splash ad chosen by adsSplash.type when splash ads are enabled. Both native types
 * check their own flag pair against isAllAdsEnabled, prepare the view on the main thread, then
 * request a native ad with a FallbackNativeAdCallback wrapping a SplashAdListener. Any other type
 * shows a banner and schedules delayed navigation, or skips ads if the banner is disabled. Each
 * path that does not load an ad marks shouldNavigate where shown and calls showSplashAd.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import app.adsdk.AdsInitializer
import app.ads.FallbackNativeAdCallback
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun nativeAdLoader(activity: SplashActivity) {
    val prefs = activity.preferenceHelper

    // Splash ads disabled: showSplashAd is called without setting shouldNavigate.
    if (prefs.adsSplash.enable) {
        val adsPref = prefs.adsSplash
        val adType = adsPref.type

        when (adType) {
            "native_splash" -> {
                // Either flag of the pair suffices, but only together with isAllAdsEnabled.
                val enableAds = prefs.n028Enabled && prefs.isAllAdsEnabled ||
                        prefs.n029Enabled && prefs.isAllAdsEnabled

                if (!enableAds) {
                    activity.shouldNavigate = true
                    SplashActivity.showSplashAd(activity)
                    return
                }

                // View setup switches to the main thread and finishes before the ad request
                // starts.
                withContext(Dispatchers.Main) {
                    splashNativeAd(activity)
                }
                val instance = AdsInitializer.getInstance()
                // The callback carries a second ad unit id and layout; SplashAdListener gets index
                // 0 here and 1 for the no-media type.
                instance.loadNativeAd(
                    activity,
                    "YOUR_AD_UNIT_ID_1",
                    R.layout.layout_native_medium_cta_top,
                    FallbackNativeAdCallback(
                        instance,
                        SplashAdListener(activity, 0),
                        activity,
                        "YOUR_AD_UNIT_ID_2",
                        R.layout.layout_native_medium_cta_top,
                        0
                    )
                )
                return
            }

            "native_splash_no_media" -> {
                val enableAds = prefs.n030Enabled && prefs.isAllAdsEnabled ||
                        prefs.n031Enabled && prefs.isAllAdsEnabled

                if (!enableAds) {
                    activity.shouldNavigate = true
                    SplashActivity.showSplashAd(activity)
                    return
                }

                withContext(Dispatchers.Main) {
                    splashSmallAd(activity)
                }
                val instance = AdsInitializer.getInstance()
                instance.loadNativeAd(
                    activity,
                    "YOUR_AD_UNIT_ID_3",
                    R.layout.layout_native_small_cta_top,
                    FallbackNativeAdCallback(
                        instance,
                        SplashAdListener(activity, 1),
                        activity,
                        "YOUR_AD_UNIT_ID_4",
                        R.layout.layout_native_small_cta_top,
                        0
                    )
                )
                return
            }
        }

        // Any other ad type
        if (prefs.b001Enabled && prefs.isAllAdsEnabled) {
            withContext(Dispatchers.Main) {
                splashBanner(activity)
            }
            // Navigation is launched in lifecycleScope, so this function returns without waiting
            // the two seconds, and the job is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch {
                delayedNavigation(activity)
            }
        } else {
            activity.shouldNavigate = true
            SplashActivity.showSplashAd(activity)
        }

    } else {
        SplashActivity.showSplashAd(activity)
    }
}
