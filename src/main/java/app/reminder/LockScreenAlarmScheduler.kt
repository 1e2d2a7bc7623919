package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.settings.AppPreferences
import com.utility.remotetv.ui.fullscreen_reminder.NotifyLockScreenReceiver
import java.util.Calendar

object LockScreenAlarmScheduler {

    var isNotifyLockScreenScheduled = false

    fun scheduleLockScreenAlarm(context: Context?, preferenceHelper: AppPreferences) {
            val intent = Intent(context, NotifyLockScreenReceiver::class.java)
            val calendar = Calendar.getInstance()
            val currentHour = calendar[Calendar.HOUR_OF_DAY]

        // Picks the next slot strictly after the current hour. At 13:40 the alarm goes to 18:00,
        // and at 23:xx it wraps to 3:00 on the following day.
        val scheduleHour =
            when {
                currentHour < 3 -> 3
                currentHour < 8 -> 8
                currentHour < 13 -> 13
                currentHour < 18 -> 18
                currentHour < 23 -> 23
                else -> 3
            }
        // The saved value is only the slot hour; the day rollover is applied to the calendar
        // alone.
        preferenceHelper.lockScreenScheduleHour = scheduleHour

        // If between 3 and 8 o'clock, set alarm for 8 o'clock
        // If between 8 and 13 o'clock, set alarm for 13 o'clock
        // If between 13 and 18 o'clock, set alarm for 18 o'clock
        // If between 18 and 23 o'clock, set alarm for 23 o'clock
        // If between 23 and 3 o'clock, set alarm for 3 o'clock
        if (currentHour == 23) {
                // At 23 o'clock the next alarm is at 3 o'clock on the following day
                calendar.add(Calendar.DATE, 1)
        }
            // Minutes and seconds are zeroed so the alarm fires at the top of the slot hour.
            calendar[Calendar.HOUR_OF_DAY] = scheduleHour
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val alarmTimeInMillis = calendar.timeInMillis

            // The fixed request code with FLAG_UPDATE_CURRENT makes each call reuse the same
            // PendingIntent, so a new schedule replaces the pending alarm instead of adding
            // another.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                11111,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // From Android 12 (S), exact alarms need permission. Without it the inexact call is
            // used, and the alarm may fire later than the slot hour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !alarmManager.canScheduleExactAlarms()
            ) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTimeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTimeInMillis,
                    pendingIntent
                )
            }

            Calendar.getInstance().setTimeInMillis(alarmTimeInMillis)

    }

}
