/*
 * Handles the lock-screen reminder alarm. When the device is locked or the screen is off, it posts
 * a high-priority notification whose full-screen intent opens NotifyLockScreenActivity. In every
 * case it then schedules the next alarm. LockScreenAlarmScheduler.isNotifyLockScreenScheduled is
 * shared with the activity: this receiver sets it before posting and the activity clears it in
 * onDestroy, so while it is true further alarms only reschedule.
 */
package com.utility.remotetv.ui.fullscreen_reminder

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import app.extensions.toHtml1
import app.settings.AppPreferences
import app.reminder.LockScreenAlarmScheduler
import app.reminder.ReminderNotifier
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotifyLockScreenReceiver : BroadcastReceiver() {
    @Inject
    lateinit var preferenceHelper: AppPreferences

    private val notificationHelper: ReminderNotifier by lazy { ReminderNotifier() }

    companion object {
        /**
         * This is also the activity's fallback hour, matching its first reminder entry.
         */
        const val DEFAULT_HOUR = 3
        const val REMINDER_HOUR = "REMINDER_HOUR"
    }
    override fun onReceive(context: Context, intent: Intent?) {
        // What the generated Hilt receiver did before onReceive: inject the preferences.
        if (!::preferenceHelper.isInitialized) preferenceHelper = AppPreferences(context.getSharedPreferences("preference_remote_controller", Context.MODE_PRIVATE))
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (!LockScreenAlarmScheduler.isNotifyLockScreenScheduled) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // A screen that is on and unlocked gets no notification; only the reschedule below
            // runs.
            if (powerManager.isInteractive && !keyguardManager.isKeyguardLocked) {

            } else {
                // The flag is set before the notification is built, so broadcasts arriving before
                // the activity is destroyed post nothing.
                LockScreenAlarmScheduler.isNotifyLockScreenScheduled = true
                val activityIntent = Intent(context, NotifyLockScreenActivity::class.java)
                activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Existing broadcast extras are carried over, and REMINDER_HOUR is always
                // overwritten with the stored hour.
                val bundle = intent?.extras ?: Bundle()
                bundle.putInt(REMINDER_HOUR, preferenceHelper.lockScreenScheduleHour)
                activityIntent.putExtras(bundle)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms
                // and replaces its extras each time.
                val showFullscreen = PendingIntent.getActivity(
                    context, 0, activityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                // Build the notification
                val mNotifyBuilder = NotificationCompat.Builder(context, "REMINDER_CHANNEL_ID").apply {
                    val iconRes = R.mipmap.ic_launcher_round
                    setSmallIcon(iconRes)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setContentTitle(R.string.show_lock_screen.toHtml1(context))
                    setFullScreenIntent(showFullscreen, true)
                }
                val id = 10000
                notificationHelper.cancelNotification(context, id)
                val mNotification = mNotifyBuilder.build()
                notificationHelper.showNotification(context, mNotification, "REMINDER_CHANNEL_ID")
            }
        }
        // This runs on every broadcast, including the unlocked case, so the chain of alarms
        // continues.
        LockScreenAlarmScheduler.scheduleLockScreenAlarm(context, preferenceHelper)
    }
}
