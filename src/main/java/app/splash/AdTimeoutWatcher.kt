/*
 * Bounds the splash ad load by the configured millisecond timeout; if it times out, showSplashAd
 * is called directly.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun adTimeoutWatcher(activity: SplashActivity) {
    val intent = activity.preferenceHelper.adsSplash.timeout
    val result = withTimeoutOrNull(intent.toLong()) {
        nativeAdLoader(activity)
    }

    if (result == null) {
        SplashActivity.showSplashAd(activity)
    }
}
