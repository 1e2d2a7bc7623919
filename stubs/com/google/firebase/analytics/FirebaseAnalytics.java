// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served:
// only the members the app calls; events go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    /**
     * Ignored; Firebase stores this setting and pauses or resumes collection.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }
}
