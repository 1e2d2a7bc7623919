// Stand-in for Firebase Performance's FirebasePerformanceModule (com.google.firebase:firebase-perf), not served.
package com.google.firebase.perf.injection.modules;

public final class FirebasePerformanceModule {
}
