// Stand-in for the ad wrapper library's entry point for native ads (app.adsdk.AdsInitializer as the code names it;
// the library is not served). No ad network fills a request, so every load answers onAdFailedToLoad (the no-ad path).
package app.adsdk

import android.app.Activity
import android.widget.FrameLayout
import app.admodel.AdLoadError
import app.admodel.NativeAdResult
import com.facebook.shimmer.ShimmerFrameLayout

class AdsInitializer private constructor() {

    fun loadNativeAd(activity: Activity, adId: String, layoutId: Int, callback: AdCallback) {
        callback.onAdFailedToLoad(AdLoadError(3, "No fill"))
    }

    /** Puts a loaded ad into its slot; never reached, since no ad loads. */
    fun populateNativeAdView(activity: Activity, nativeAd: NativeAdResult, container: FrameLayout, shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
    }

    companion object {
        private val instance = AdsInitializer()

        @JvmStatic
        fun getInstance(): AdsInitializer = instance
    }
}
