/*
 * With all ads enabled, starts the splash ad load; otherwise waits 3 s, marks loadCompleted true
 * and navigates onward.
 */
package app.splash

import app.splash.ads.SplashAdLoader
import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun splashWaiter(activity: SplashActivity) {

    if (activity.preferenceHelper.isAllAdsEnabled) {
        val languageCallback = activity.splashAdLoader
        val adLoader = languageCallback.value
        adLoader.loadAd()
    } else {
        delay(3000L)
        val initAds = SplashAdLoader.loadCompleted
        // loadCompleted is set before navigating, so anything observing it sees completion first.
        initAds.value = true
        activity.navigateToNextScreen()
    }
}
