/*
 * Makes the main splash's small native ad frame visible.
 */
package app.splash

import views.visible
import com.utility.remotetv.ui.splash.SplashActivity

internal fun splashSmallAd(
    activity: SplashActivity,
) {
    with(activity) {
        binding.flNativeAdSmall.visible()
    }
}
