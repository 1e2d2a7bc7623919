// Stand-in for the vendor ad wrapper's ad callback (adsmanager.AdCallback), whose library is not served.
// No ad is ever shown, so the wrapper calls onNextAction at once.
package adsmanager;

public class AdCallback {
    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was shown and closed, or could not be shown: the screen goes on. */
    public void onNextAction() {
    }
}
