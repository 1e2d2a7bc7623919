/*
 * Waits two seconds, then calls showSplashAd; callers launch it separately.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun delayedNavigation(activity: SplashActivity) {
    delay(2000L)
    SplashActivity.showSplashAd(activity)
}
