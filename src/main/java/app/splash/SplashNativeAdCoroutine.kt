/*
 * Makes the main splash's large native ad frame visible.
 */
package app.splash

import views.visible
import com.utility.remotetv.ui.splash.SplashActivity

internal fun splashNativeAd(
    activity: SplashActivity,
) {
    with(activity) {
        binding.flNativeAd.visible()
    }
}
