/*
 * Marks the splash ad as shown and hands the banner frame to the banner helper before requesting a
 * banner.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity

internal fun splashBanner(
    activity: SplashActivity,
) {
    with(activity) {
        adShown = true
        val helper = bannerHelper.value
        helper.setBannerContentView(binding.flBanner)
        bannerHelper.value.requestAds()
    }
}
