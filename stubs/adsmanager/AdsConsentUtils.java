// Stand-in for the vendor ad wrapper's consent helper over Google UMP ConsentInformation.canRequestAds(), which
// is not served. Consent is not required here, so ads may be requested once consent was asked for (the ads
// themselves never load).
package adsmanager;

import android.app.Activity;

public final class AdsConsentUtils {
    static volatile boolean consentRequested;

    private AdsConsentUtils() {
    }

    public static boolean canRequestAds(Activity activity) {
        return consentRequested;
    }
}
