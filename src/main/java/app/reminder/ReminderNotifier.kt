/*
 * Posts and cancels notifications through the system NotificationManager, looked up from the given
 * context on each call. showNotification makes sure the channel exists on Android O and later,
 * where a notification needs one, and then posts whatever notification it gets under the fixed
 * NOTIFICATION_ID. cancelNotification takes any id, so cancelling the reminder means passing
 * NOTIFICATION_ID.
 */
package app.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Posts the lock-screen reminder. The notification always has the id 10000, so a new reminder
 * replaces the previous one; the channel is created (high importance) before the first post.
 */
class ReminderNotifier {

    fun cancelNotification(context: Context, id: Int) {
        manager(context).cancel(id)
    }

    fun showNotification(context: Context, notification: Notification, channelId: String) {
        val manager = manager(context)
        // The channel is created only when it is missing, and the app cannot change a channel's
        // importance later, so the importance here holds only for the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun manager(context: Context) =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        const val NOTIFICATION_ID = 10000
    }
}
