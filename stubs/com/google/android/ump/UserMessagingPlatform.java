// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served: consent does nothing,
// so there is no consent form and nothing to ask; only the member the app calls is here.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** The one consent-information object of the app (the real SDK keeps one per application too). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
            };
        }
        return consentInformation;
    }
}
