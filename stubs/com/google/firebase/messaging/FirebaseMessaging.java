// Stand-in for Firebase Cloud Messaging's entry point (com.google.firebase:firebase-messaging), which is not
// served: there is no messaging backend, so asking for the registration token fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        // Needs no FirebaseApp; Firebase's getInstance() throws before the default app is
        // initialized.
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
