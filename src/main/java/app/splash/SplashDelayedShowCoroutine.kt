/*
 * Waits two seconds after the large native ad loads, then marks the ad as shown and calls
 * showSplashAd.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun splashDelayedShow(
    activity: SplashActivity,
) {
    delay(
        2000L
    )
    with(activity) {
        adShown = true
        SplashActivity.showSplashAd(
            this
        )
    }
}
