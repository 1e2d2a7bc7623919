// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging), which is
// not served: a plain Service whose message and token hooks the app overrides; nothing delivers messages here
// except a caller (a test) invoking the hooks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
