// Stand-in for Firebase Performance's RemoteConfigManager (com.google.firebase:firebase-perf), not served.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
