// Stand-in for AppLovin MAX's native ad view (com.applovin.mediation.nativeAds.MaxNativeAdView), not served.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /**
     * Stand-in for a minified member of AppLovin MAX (real name not known), a click on a native ad's view:
     * the no-ad path, it does nothing (ads never load).
     */
    public static void b(MaxNativeAd ad, View view) {
    }
}
