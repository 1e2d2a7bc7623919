// Stand-in for the ad wrapper library's native-ad callback (app.adsdk.AdCallback as the code names it; the library
// is not served). The no-ad path: only onAdFailedToLoad is ever called.
package app.adsdk

import app.admodel.AdLoadError
import app.admodel.NativeAdResult

open class AdCallback {
    open fun onNativeAdLoaded(nativeAd: NativeAdResult) {}
    open fun onAdFailedToLoad(error: AdLoadError) {}
    open fun onAdFallback() {}
}
