/*
 * Relays every ad event first to the optional delegate and then to the listeners held in a
 * ListenerRegistry, so one ad source can feed several observers. Events without arguments (click,
 * close, impression, open) go through ListenerRegistry.dispatch with a SettingsInitializer built
 * from a number specific to each event. Load, show and failure events carry a NativeAdHolder or
 * AdError, so they are called directly on each entry of the registry's callbacks list.
 */
package app.ads2

import app.ads.AdError
import adcore.NativeAdHolder
import app.ads.AdListenerBase
import registry.ListenerRegistry
import app.support.lifecycle.SettingsInitializer
import java.util.concurrent.CopyOnWriteArrayList

class MultiAdListener(
    @JvmField val delegate: AdListenerBase?,
    @JvmField val listeners: ListenerRegistry
) : AdListenerBase() {
    override fun onAdClicked() {
        delegate?.onAdClicked()
        ListenerRegistry.dispatch(listeners, SettingsInitializer(23))
    }

    override fun onAdClosed() {
        delegate?.onAdClosed()
        ListenerRegistry.dispatch(listeners, SettingsInitializer(21))
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed while this
     * loop runs does not raise ConcurrentModificationException.
     */
    override fun onAdFailedToLoad(error: AdError?) {
        delegate?.onAdFailedToLoad(error)
        (listeners.callbacks as CopyOnWriteArrayList<AdListenerBase>).forEach { it.onAdFailedToLoad(error) }
    }

    override fun onAdFailedToShow(previous: AdError?) {
        delegate?.onAdFailedToShow(previous)
        (listeners.callbacks as CopyOnWriteArrayList<AdListenerBase>).forEach { it.onAdFailedToShow(previous) }
    }

    override fun onAdImpression() {
        delegate?.onAdImpression()
        ListenerRegistry.dispatch(listeners, SettingsInitializer(24))
    }

    override fun onAdLoaded(nativeAd: NativeAdHolder) {
        delegate?.onAdLoaded(nativeAd)
        (listeners.callbacks as CopyOnWriteArrayList<AdListenerBase>).forEach { it.onAdLoaded(nativeAd) }
    }

    override fun onAdShown(nativeAd: NativeAdHolder) {
        delegate?.onAdShown(nativeAd)
        (listeners.callbacks as CopyOnWriteArrayList<AdListenerBase>).forEach { it.onAdShown(nativeAd) }
    }

    override fun onAdOpened() {
        delegate?.onAdOpened()
        ListenerRegistry.dispatch(listeners, SettingsInitializer(22))
    }
}
