// Stand-in for the vendor ad wrapper AzAds (over Google Mobile Ads), whose library is not served. The ad
// network starts but never fills: no interstitial is ever held, so every show goes straight on.
package azads;

import adsmanager.AdCallback;
import android.app.Activity;

public final class AzAds {
    private static AzAds instance;
    private boolean initialized;

    private AzAds() {
    }

    public static synchronized AzAds getInstance() {
        if (instance == null) {
            instance = new AzAds();
        }
        return instance;
    }

    public void initAdsNetwork() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Asks for an interstitial of this unit; the network never fills it. */
    public void loadInterstitial(Activity activity, String adUnitId) {
    }

    public void showSplashInterstitial(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }

    public void retryShowSplashInterstitial(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }
}
