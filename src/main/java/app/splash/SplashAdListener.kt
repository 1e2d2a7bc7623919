/*
 * Handles ad events for the main splash. Type 0 fills the large native frame, type 1 fills the
 * small bottom one, and type 2 only reacts to a fallback. After a load, the splash ad is shown two
 * seconds later through a coroutine; a failed load of type 0 or 1 sets adFailed and shows the
 * splash ad at once.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import app.admodel.AdLoadError
import app.admodel.NativeAdResult
import app.adsdk.AdCallback
import app.adsdk.AdsInitializer
import com.utility.remotetv.ui.splash.SplashActivity
import kotlinx.coroutines.launch

class SplashAdListener(
    private val activity: SplashActivity,
    private val type: Int,
) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdResult) {
        when (type) {
            0 -> {
                AdsInitializer.getInstance().populateNativeAdView(
                    activity,
                    nativeAd,
                    activity.binding.flNativeAd,
                    activity.binding.topAdBinding.shimmerContainer
                )
                // The delayed show runs in the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed first.
                activity.lifecycleScope.launch { splashDelayedShow(activity) }
            }

            1 -> {
                AdsInitializer.getInstance().populateNativeAdView(
                    activity,
                    nativeAd,
                    activity.binding.flNativeAdSmall,
                    activity.binding.bottomAdBinding.shimmerContainer
                )
                activity.lifecycleScope.launch { splashFinish(activity) }
            }

            else -> Unit
        }
    }

    override fun onAdFailedToLoad(error: AdLoadError) {
        when (type) {
            0 -> {
                activity.adFailed = true
                SplashActivity.showSplashAd(activity)
            }

            1 -> {
                activity.adFailed = true
                SplashActivity.showSplashAd(activity)
            }

            else -> Unit
        }
    }

    override fun onAdFallback() {
        when (type) {
            // A fallback goes straight to the next screen.
            2 -> activity.navigateToNextScreen()
            else -> Unit
        }
    }
}
