/*
 * Initializes the ad network through SplashActivity during parallel startup.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity

internal suspend fun splashSetup(activity: SplashActivity) {
    SplashActivity.initAdsNetwork(activity)
}
