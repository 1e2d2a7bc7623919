// Stand-in for Firebase Performance's com.google.firebase.perf.logging.AndroidLogger (Firebase is not
// served): only the members the app calls; messages go to the Android log under "FirebasePerformance".
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        // Always logged; Firebase's logger writes only once logcat output is enabled.
        Log.i("FirebasePerformance", msg);
    }
}
