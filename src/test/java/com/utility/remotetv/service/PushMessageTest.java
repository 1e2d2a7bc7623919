/*
 * Feeds a RemoteMessage with a notification title and body straight into
 * MyFirebaseMessagingService.onMessageReceived. It then reads the posted notification back from
 * Robolectric's NotificationManager shadow, checking its title, its text and the activity its tap
 * opens.
 */
package com.utility.remotetv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.utility.remotetv.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with a title and a body becomes a notification that opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messageWithTitleAndBodyIsShownAndOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service's onCreate first, so it has a context before the message
        // arrives.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The builder's argument is the destination; only the notification payload matters to the
        // service here.
        service.onMessageReceived(new RemoteMessage.Builder("app").setNotification("New remote", "Try the touchpad").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 0, the id the service posts it with.
        Notification notification = shadowOf(manager).getNotification(0);
        assertNotNull(notification);
        assertEquals("New remote", shadowOf(notification).getContentTitle().toString());
        assertEquals("Try the touchpad", shadowOf(notification).getContentText().toString());
        // The content PendingIntent's saved intent must name MainActivity, the screen that a tap
        // on the notification opens.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
