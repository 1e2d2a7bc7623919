/*
 * Turns each incoming push message that has both a notification title and a body into a
 * high-priority system notification that opens MainActivity. It also hands every refreshed
 * registration token to the Adjust SDK. onMessageReceived builds a shared PendingIntent and a
 * NotificationCompat builder. On API 26 and above it first registers a channel whose id matches
 * the builder's, then posts under one fixed id, so a new message replaces the one already shown.
 */
package com.utility.remotetv.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.MainActivity
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // Asks for the current registration token when the service starts; later token changes
        // reach the app through onNewToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val title = message.notification?.title
        val body = message.notification?.body

        // Data-only messages, or messages missing either field, post nothing.
        if (title == null || body == null) return

        // A random channel id per message
        val notiId = Random.nextInt(100).toString()

        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent. From Android 12 a mutability flag is mandatory, hence FLAG_IMMUTABLE
        // there.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder's channel id is notiId, so on API 26+ the channel created below under that
        // same id must exist before notify is called.
        val builder = NotificationCompat.Builder(this, notiId).apply {
            setSmallIcon(R.drawable.ic_launcher_mess)
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(pendingIntent)
            // Priority, sound and visibility set on the builder govern only below API 26; from API
            // 26 the channel's importance and sound apply.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            // Channels exist only from API 26. Re-creating a channel whose id already exists does
            // not change its importance or sound.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val channel = NotificationChannel(notiId, notiId, NotificationManager.IMPORTANCE_HIGH).apply {
                    setSound(soundUri, audioAttributes)
                }
                createNotificationChannel(channel)
            }
            // DEFAULT_ID is 0 for every message, so each post replaces the previous notification
            // instead of stacking.
            notify(DEFAULT_ID, builder.build())
        }

    }

    override fun onNewToken(token: String) {
        // Passes each new registration token to Adjust together with the application context.
        Adjust.setPushToken(token, applicationContext)
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
