/*
 * Waits two seconds after the small native ad loads, then marks the ad as shown and calls
 * showSplashAd, in the same way as splashDelayedShow.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun splashFinish(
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
