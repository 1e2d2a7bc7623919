/*
 * Follows the reminder chain under a chosen local clock. FeatureActivity schedules an alarm whose
 * PendingIntent names NotifyLockScreenReceiver; the receiver posts a high-importance notification
 * whose full-screen intent opens NotifyLockScreenActivity. The local hour is set by swapping the
 * default time zone, and restoreZone puts the zone back after each test so later tests see the
 * real one. Each scheduling step reads the earliest pending alarm from the AlarmManager shadow.
 */
package com.utility.remotetv.ui.fullscreen_reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;

import app.databinding.HeaderBaseBinding;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.feature.FeatureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/** The lock-screen reminder: the feature screen schedules the next slot, the alarm posts a full-screen notification, its screen shows the slot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LockScreenReminderTest.FullScreenIntentGranted.class)
public class LockScreenReminderTest {
    /** The user has granted the full-screen-intent permission (API 34+), which Robolectric's notification service denies. */
    @Implements(NotificationManager.class)
    public static class FullScreenIntentGranted extends ShadowNotificationManager {
        @Implementation
        protected boolean canUseFullScreenIntent() {
            return true;
        }
    }

    /**
     * Captured when the test instance is created, before any test changes the zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Fixes the clock's local time at hour:30 by choosing the time zone. */
    private static void localTimeIs(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Minutes between the wanted local time and UTC now; for example, at 09:10 UTC, hour 14
        // gives 870 - 550 = 320, that is GMT+05:20.
        int minutes = (hour * 60 + 30) - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        // Folds the offset into -720..719; for example, 23:30 wanted at 01:00 UTC gives 1350,
        // folded to -90, that is GMT-01:30 and 23:30 on the previous UTC day.
        minutes = Math.floorMod(minutes + 12 * 60, 24 * 60) - 12 * 60;
        // A custom GMT±hh:mm id is a fixed offset with no daylight saving, so the local time stays
        // at hour:30.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
    }

    private Calendar scheduledFromFeatureScreen(int hour) {
        localTimeIs(hour);
        // POST_NOTIFICATIONS is granted so the feature screen's notification permission check
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowChoreographer.setPaused(true); // the feature screen's ad shimmer animates for ever
        FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        // Called directly to run the reminder scheduling on the set-up screen.
        feature.checkFullScreenPermission();
        // Returns the earliest pending alarm without removing it.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        return at;
    }

    @Test
    public void schedulesTheNextSlotAfterTheCurrentHour() {
        Calendar at = scheduledFromFeatureScreen(14);
        // At 14:30 the next slot is 18:00 on the same day.
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));

        at = scheduledFromFeatureScreen(23);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // At 23:30 the next slot is 03:00, which falls on the following local day.
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void alarmOnALockedDevicePostsTheFullScreenReminderOfTheSlot() {
        scheduledFromFeatureScreen(14);
        // The keyguard is reported locked before the receiver runs, matching the lock-screen case
        // under test.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // The platform delivers the alarm's broadcast to the receiver it names (Robolectric registers no receiver without a filter).
        Intent fired = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotifyLockScreenReceiver.class.getName(), fired.getComponent().getClassName());
        // The receiver is invoked by hand with the alarm's own saved intent.
        new NotifyLockScreenReceiver().onReceive(app, fired);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up under id 10000, the id the receiver posts it with.
        Notification notification = shadowOf(notifications).getNotification(10000);
        assertNotNull(notification);
        assertEquals("REMINDER_CHANNEL_ID", notification.getChannelId());
        // The channel must be created with high importance, not only named on the notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("REMINDER_CHANNEL_ID").getImportance());
        Intent fullScreen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(NotifyLockScreenActivity.class.getName(), fullScreen.getComponent().getClassName());

        // The activity is started from the notification's own full-screen intent, so it gets
        // whatever the receiver put in that intent.
        NotifyLockScreenActivity screen = Robolectric.buildActivity(NotifyLockScreenActivity.class, fullScreen).setup().get();
        HeaderBaseBinding shown = (HeaderBaseBinding) screen.getBinding();
        // Html.fromHtml with flag 0 strips any markup in the resources, so the plain text is
        // compared with the views.
        assertEquals(Html.fromHtml(app.getString(R.string.reminder_title_4), 0).toString(), shown.txtPositive.getText().toString());
        assertEquals(Html.fromHtml(app.getString(R.string.reminder_cta_title_4), 0).toString(), shown.txtTitle.getText().toString());
        // One second of looper time passes before the negative text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the two-digit hh:mm shape is checked, not the value, because the value follows the
        // shifted clock.
        assertTrue(shown.txtNegative.getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
