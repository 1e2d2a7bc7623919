// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served. There is no
// config server here: every fetch fails, so the app keeps its in-code defaults, and a key that was never set
// reads as the SDK's static defaults (false, 0, "").
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp; Firebase's getInstance() throws before the default app is initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No config server is reachable: the fetch fails, later on the main thread as a network failure does, and nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(
                () -> result.setException(new FirebaseRemoteConfigException("The config server is not reachable.")));
        return result.getTask();
    }

    public synchronized boolean getBoolean(String key) {
        Object value = activated.get(key);
        // Only a stored Boolean counts; Firebase also reads strings such as "true", "1" or "yes"
        // as true.
        return value instanceof Boolean ? (Boolean) value : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public synchronized long getLong(String key) {
        Object value = activated.get(key);
        return value instanceof Number ? ((Number) value).longValue() : DEFAULT_VALUE_FOR_LONG;
    }

    public synchronized String getString(String key) {
        Object value = activated.get(key);
        return value != null ? String.valueOf(value) : DEFAULT_VALUE_FOR_STRING;
    }
}
