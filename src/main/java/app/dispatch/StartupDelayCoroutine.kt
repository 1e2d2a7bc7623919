package app.dispatch

import com.utility.remotetv.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.delay
import app.splash.ads.SplashAdLoader
import app.placement.ScreenType

/**
 * Loads the onboarding native ad when enabled; otherwise waits three seconds
 * and marks the ad step as done.
 */
suspend fun OnBoardingActivity.loadOnBoardingAdOrDelay() {
    // With the native ad off, adLoaded is still set to true after a fixed 3-second wait, so
    // anything observing it continues as if an ad had loaded.
    if (ScreenType.ONBOARDING.isEnabled()) {
        (nativeAdLoader.value as SplashAdLoader).loadAd()
    } else {
        delay(3000L)
        SplashAdLoader.adLoaded.value = true
    }
}
