// Stand-in for the vendor ad wrapper's ad callback (adsmanager.AdCallback), whose library is not served.
// No ad is ever shown, so the wrapper calls onNextAction at once.
package adsmanager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was shown and closed, or could not be shown: the screen goes on. */
    public void onNextAction() {
    }

    /** An ad could not be shown. */
    public void onAdFailedToShow(AdError adError) {
    }

    /** An ad could not be loaded (the stand-ins' only answer). */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** An interstitial was loaded (never, without an ad network). */
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }
}
