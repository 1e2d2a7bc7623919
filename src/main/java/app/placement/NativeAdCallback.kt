/*
 * Forwards each AdCallback event to its optional lambda, and does nothing for events whose lambda
 * is null.
 */
package app.placement

import app.ads.callback.AdCallback
import app.ads.model.AdLoadError
import app.ads.model.LoadedNativeAd

class NativeAdCallback(
    val onNativeAdLoaded: ((LoadedNativeAd) -> Unit)?,
    val onAdFailed: ((AdLoadError) -> Unit)?,
    val onAdShown: (() -> Unit)?,
    val onAdClosed: (() -> Unit)?
) : AdCallback() {
    override fun onLoaded(nativeAd: LoadedNativeAd) {
        onNativeAdLoaded?.invoke(nativeAd)
    }

    override fun onFailed(adError: AdLoadError) {
        onAdFailed?.invoke(adError)
    }

    override fun onShown() {
        onAdShown?.invoke()
    }

    override fun onClosed() {
        onAdClosed?.invoke()
    }
}
