// Stand-in for the ad wrapper library's fallback callback (app.ads.FallbackNativeAdCallback as the code names it;
// the library is not served): when the first unit fails it loads the second unit (same layout) once, and hands the
// outcome to the listener. With no ad network both fail, so the listener hears onAdFailedToLoad (the no-ad path).
package app.ads

import android.app.Activity
import app.admodel.AdLoadError
import app.admodel.NativeAdResult
import app.adsdk.AdCallback
import app.adsdk.AdsInitializer

class FallbackNativeAdCallback(
    private val ads: AdsInitializer,
    private val listener: AdCallback,
    private val activity: Activity,
    private val fallbackId: String,
    private val layoutId: Int,
    private val flags: Int, // passed 0 by every caller; its meaning in the library is not known
) : AdCallback() {
    private var triedFallback = false

    override fun onNativeAdLoaded(nativeAd: NativeAdResult) = listener.onNativeAdLoaded(nativeAd)

    override fun onAdFailedToLoad(error: AdLoadError) {
        if (!triedFallback) {
            triedFallback = true
            ads.loadNativeAd(activity, fallbackId, layoutId, this)
        } else {
            listener.onAdFailedToLoad(error)
        }
    }
}
