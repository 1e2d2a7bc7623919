/*
 * Routes ad SDK events to one of several owners. The constructor's `type` decides how `target` is
 * cast and what each event does: 0 is the splash activity, 1 the Wi-Fi data source, 2 a fallback
 * function, 3 AdsManager, 4 a preload batch entry, and 5 and 6 a NativeLoadRequest whose callback
 * gets the events passed on. A type with no branch for an event ignores that event. The target
 * must match its type, because each branch casts it and a mismatch throws ClassCastException.
 */
package app.splash

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.adcallback.AlternateAdCallback
import app.admodel.AdLoadError
import app.admodel.NativeAdResult
import app.nordazo.NativeAdEntry
import app.nordazo.PreloadFinished
import app.nordazo.PreloadLoaded
import app.adsdk.AdCallback
import app.adsdk.AdsInitializer
import app.adsdk.NativeLoadRequest
import app.nativead.AdsManager
import app.nativead.reloadAds
import app.splash.ads.WifiDataSource
import com.utility.remotetv.ui.splash.NativeSplashActivity
import kotlinx.coroutines.launch

// One callback type shared by several owners; `type` selects the owner and its behaviour.
class NativeAdListenerAdapter(
    private val target: Any,
    private val type: Int,
) : AdCallback() {
    /**
     * For a preload batch, an ad reported on this first-load path goes to the head of adQueue,
     * while onNativeAdLoaded appends to the tail. The counting is the same on both paths.
     */
    override fun onNativeAdLoadedFirst(nativeAd: NativeAdResult) {
        when (type) {
            4 -> {
                val entry = target as NativeAdEntry
                val requestCount = entry.requestCount
                // Results are taken only while finishedCount is at most requestCount.
                if (entry.finishedCount.get() <= requestCount.get()) {
                    entry.adQueue.addFirst(nativeAd)
                    // onAdQueued runs before listeners are told, so the ad is already in adQueue
                    // when PreloadLoaded is delivered.
                    entry.onAdQueued()
                    entry.listener.invoke(PreloadLoaded(nativeAd))
                    // PreloadFinished is sent, and isLoading cleared, only on the increment that
                    // lands exactly on requestCount. Example: with requestCount 3, a load, a load
                    // and then a failure give counts 1, 2 and 3, so the failure ends the batch.
                    if (entry.finishedCount.incrementAndGet() == requestCount.get()) {
                        entry.listener.invoke(PreloadFinished)
                        entry.isLoading.set(false)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAdResult) {
        when (type) {
            3 -> {
                val helper = target as AdsManager
                // AdsManager shows the ad and records the request as done only while canRequestAd
                // is set. Otherwise the ad is not displayed and the request is recorded as
                // skipped, using the event name as the tag.
                if (helper.canRequestAd.get()) {
                    AdsManager.displayNativeAd(helper, nativeAd)
                    helper.onRequestDone("onNativeAdLoaded")
                } else {
                    helper.onRequestSkipped("onNativeAdLoaded")
                }
            }

            4 -> {
                val entry = target as NativeAdEntry
                val requestCount = entry.requestCount
                if (entry.finishedCount.get() <= requestCount.get()) {
                    entry.adQueue.addLast(nativeAd)
                    entry.onAdQueued()
                    entry.listener.invoke(PreloadLoaded(nativeAd))
                    if (entry.finishedCount.incrementAndGet() == requestCount.get()) {
                        entry.listener.invoke(PreloadFinished)
                        entry.isLoading.set(false)
                    }
                }
            }

            // Types 5 and 6 log each event and pass it to the request's own callback. Type 6 first
            // casts that callback to AlternateAdCallback, which throws if it is some other kind.
            5 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternate normal"); (target as NativeLoadRequest).callback.onNativeAdLoaded(
                nativeAd
            )
            }

            6 -> {
                Log.d("AzAds", "onNativeAdLoaded: loadNativePriorityAlternateNew normal"); ((target as NativeLoadRequest).callback as AlternateAdCallback).onNativeAdLoaded(
                nativeAd
            )
            }

            else -> Unit
        }
    }

    override fun onAdImpression() {
        when (type) {
            // The splash activity sets up its buttons once the ad records an impression.
            0 -> (target as NativeSplashActivity).setupButtons()
            3 -> {
                Log.v("NativeAdHelper", "onAdImpression : " + (target as AdsManager).config.name)
            }

            5 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternate normal"); (target as NativeLoadRequest).callback.onAdImpression()
            }

            6 -> {
                Log.d("AzAds", "onAdImpression: loadNativePriorityAlternateNew normal"); ((target as NativeLoadRequest).callback as AlternateAdCallback).onAdImpression()
            }

            else -> Unit
        }
    }

    override fun onAdClicked() {
        when (type) {
            5 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternate normal"); (target as NativeLoadRequest).callback.onAdClicked()
            }

            6 -> {
                Log.d("AzAds", "onAdClicked: loadNativePriorityAlternateNew normal"); ((target as NativeLoadRequest).callback as AlternateAdCallback).onAdClicked()
            }

            else -> Unit
        }
    }

    /**
     * Type 2 holds a plain function as its target and calls it when the SDK falls back; the
     * function's return value is dropped.
     */
    override fun onAdFallback() {
        when (type) {
            2 -> {
                (target as Function0<*>).invoke(); Unit
            }

            else -> Unit
        }
    }

    override fun onAdFailedToLoad(error: AdLoadError) {
        when (type) {
            // A failed load moves the splash activity on to the next screen, while the Wi-Fi
            // source only clears isLoading.
            0 -> (target as NativeSplashActivity).navigateNext()
            1 -> {
                (target as WifiDataSource).isLoading = false
            }

            3 -> {
                AdsInitializer.getInstance()
                val helper = target as AdsManager
                Log.v("NativeAdHelper", "onAdFailedToLoad : " + helper.config.name)
                if (helper.canRequestAd.get()) {
                    // A reload is launched in the owner's lifecycleScope, and only when reloadJob
                    // is null. The request is marked done whether or not a reload starts.
                    if (helper.reloadJob == null) {
                        helper.lifecycleOwner.lifecycleScope.launch { reloadAds(helper) }
                    }
                    helper.onRequestDone("onAdFailedToLoad")
                } else {
                    helper.onRequestSkipped("onAdFailedToLoad")
                }
            }

            4 -> {
                val entry = target as NativeAdEntry
                // A failure counts toward the batch like a load but queues nothing. Because &&
                // short-circuits, finishedCount is not incremented once it has passed
                // requestCount.
                if (entry.finishedCount.get() <= entry.requestCount.get() &&
                    entry.finishedCount.incrementAndGet() == entry.requestCount.get()
                ) {
                    entry.listener.invoke(PreloadFinished)
                    entry.isLoading.set(false)
                }
            }

            5 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternate normal - " + error.message); (target as NativeLoadRequest).callback.onAdFailedToLoad(
                error
            )
            }

            6 -> {
                Log.e("AzAds", "onAdFailedToLoad: loadNativePriorityAlternateNew normal - " + error.message); ((target as NativeLoadRequest).callback as AlternateAdCallback).onAdFailedToLoad(
                error
            )
            }

            else -> Unit
        }
    }

    /**
     * For the splash activity, opening the ad also moves on to the next screen.
     */
    override fun onAdOpened(error: AdLoadError) {
        when (type) {
            0 -> {
                (target as NativeSplashActivity).navigateNext()
            }

            else -> {}
        }
    }
}
