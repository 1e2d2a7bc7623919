/*
 * Every event is a concrete no-op, so a subclass overrides only the events it needs. onAdLoaded
 * has two overloads, with and without a NativeAdHolder, and a subclass must override both to hear
 * every load.
 */
package app.ads;

import adcore.NativeAdHolder;

/**
 * The ad wrapper's listener: one method per ad event, each doing nothing unless a subclass overrides it (the
 * splash callback, the multi-listener that fans events out). Ads never load here (the no-ad path).
 */
public abstract class AdListenerBase {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdLoaded(NativeAdHolder nativeAd) {
    }

    public void onAdShown(NativeAdHolder nativeAd) {
    }

    public void onAdOpened() {
    }
}
