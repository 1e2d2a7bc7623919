// Stand-in for Firebase Performance's ConfigResolver (com.google.firebase:firebase-perf), not served.
package com.google.firebase.perf.config;

public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
