// Stand-in for AppLovin MAX's native ad (com.applovin.mediation.nativeAds.MaxNativeAd), not served:
// ads never load, so no instance is ever made.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
