// Stand-in for the vendor ad wrapper's consent manager over Google UMP (com.google.android.ump), which is not
// served. There is no consent form to show: the request ends at once and consent is not required.
package adsmanager;

import android.app.Activity;

public final class ConsentManager {
    private final Activity activity;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Asks for consent when it is required; here it never is, so nothing is shown. */
    public void requestConsent(boolean debug, String testDeviceId, boolean reset) {
        AdsConsentUtils.consentRequested = true;
    }
}
