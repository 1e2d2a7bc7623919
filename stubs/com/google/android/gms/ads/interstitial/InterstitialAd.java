// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served): no interstitial ever
// loads, so none is ever made; the type is only named by the ad callbacks.
package com.google.android.gms.ads.interstitial;

/**
 * Lacks the SDK's load() and show().
 */
public abstract class InterstitialAd {
}
