/*
 * After one second, switches the old splash from its loading view to the native ad frame. It then
 * hands the frame and the shimmer to the AdsManager, requests an ad, and registers a type 0
 * adapter so that ad events reach this activity.
 */
package app.splash

import app.adconfig.AdLoadState
import app.extensions.gone
import app.extensions.visible
import com.utility.remotetv.ui.splash.NativeSplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.nativeSplashLoad(
    activity: NativeSplashActivity,
) {
    delay(
        1000L
    )
    // The loop body runs at most once, and the isActive check skips it if the scope was cancelled.
    while (isActive) {
        with(activity) {
            adsLoaded = true
            binding.rlLoading.gone()
            binding.flNativeAd.visible()
            val helper = adsManager.value
            helper.setNativeContentView(binding.flNativeAd)
            helper.setShimmerLayoutView(binding.loadingInclude.shimmerContainerNative)
            adsManager.value.requestAds(AdLoadState.NORMAL)
            adsManager.value.registerAdListener(NativeAdListenerAdapter(this, 0))
            setupButtons()
        }
        break
    }
}
