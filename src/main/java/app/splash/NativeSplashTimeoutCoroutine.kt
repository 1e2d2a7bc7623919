/*
 * Moves the old splash on after a timeout of 6 s if an ad was already loaded, or 7 s if not, then
 * calls navigateNext once.
 */
package app.splash

import com.utility.remotetv.ui.splash.NativeSplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.nativeSplashTimeout(
    activity: NativeSplashActivity,
) {
    // adsLoaded is read only when the delay starts, so a later change does not alter it.
    delay(if (activity.adsLoaded) 6000L else 7000L)
    while (isActive) {
        with(activity) {
            navigateNext()
        }
        break
    }
}
