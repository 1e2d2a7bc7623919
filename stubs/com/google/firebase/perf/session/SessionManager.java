// Stand-in for Firebase Performance's SessionManager (com.google.firebase:firebase-perf), not served.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
