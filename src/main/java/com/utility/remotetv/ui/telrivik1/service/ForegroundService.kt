/*
 * Serves one local image or media file over HTTP from the phone and passes its URL to the chosen
 * TV through DeviceConnectService, inside a foreground service. onStartCommand first posts the
 * notification, then sends the received TypeModel to serveMedia or serveImage. Those pick a MIME
 * type, find a free port from 8000 to 8998, replace any running MediaServer and cast a URL built
 * from the Wi-Fi address. An action_service code updates the shared isPlaying flag and is
 * broadcast locally with currentModel; code 3 also stops the service, and onDestroy stops the
 * server.
 */
package com.utility.remotetv.ui.telrivik1.service

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.widget.RemoteViews
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import java.io.File
import java.io.IOException
import java.net.FileNameMap
import java.net.ServerSocket
import java.net.URLConnection
import java.util.Locale
import java.util.Random
import server.MediaServer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ForegroundService : Service() {
    val basePort = 8000 // Starting port range
    val portRange = 999 // Range size (max port will be 8998)

    /**
     * Only one server runs at a time: each serve call stops the previous server before starting a
     * new one, and onDestroy stops the last.
     */
    var server: MediaServer? = null

    companion object {
        /**
         * Process-wide state: currentModel is the last model received and isPlaying the state sent
         * with each broadcast.
         */
        var currentModel: TypeModel? = null
        var isPlaying = false
        /**
         * Looks up the content type from the file name. Image types are cut to their subtype, and
         * unknown ones become application/octet-stream. E.g. a type reported as image/png returns
         * "png", while video/mp4 stays "video/mp4".
         */
        fun getMimeType(url: String): String {
            val filePath = File(url).absolutePath
            val fileNameMap: FileNameMap = URLConnection.getFileNameMap()
            var contentType: String = fileNameMap.getContentTypeFor("file://$filePath") ?: "application/octet-stream"
            if (contentType.startsWith("image/", ignoreCase = true)) {
                contentType = contentType.substringAfter("image/")
            }
            return contentType.lowercase()
        }
        /**
         * Tries random ports from basePort to basePort+portRange-1 and returns the first one a
         * ServerSocket can bind; the test socket is closed at once. If no port in the range is
         * free, it keeps looping.
         */
        fun findFreePort(basePort: Int, portRange: Int): Int {
            val random = Random()
            var randomPort: Int
            randomPort = random.nextInt(portRange) + basePort
            while (true) {
                try {
                    // Try creating a ServerSocket with the random port
                    ServerSocket(randomPort).close()
                    return randomPort
                } catch (e: IOException) {
                    // Port is in use, try another random port
                }
                randomPort = random.nextInt(portRange) + basePort

            }

        }
    }

    /**
     * Known extension prefixes map straight to a MIME type; otherwise the file name map is asked,
     * with image/<dataType> as fallback, lowercased. E.g. dataType "jpeg" gives image/jpeg. Any
     * exception, including from the port search or server start, is swallowed.
     */
    fun serveImage(tModel: TypeModel) {
        try {
            var mime = ""
            when {
                tModel.dataType.startsWith("jpg") ||
                        tModel.dataType.startsWith("jpeg") -> {
                    mime = "image/jpeg"
                }

                tModel.dataType.startsWith("png") -> {
                    mime = "image/png"
                }

                tModel.dataType.startsWith("gif") -> {
                    mime = "image/gif"
                }
            }

            if (mime == "") {
                val url: String = tModel.path
                val tempfile = File(url).absolutePath
                val filePathMap = URLConnection.getFileNameMap()
                val contentType: String = filePathMap.getContentTypeFor("file://$tempfile") ?: "image/${tModel.dataType}"
                mime = contentType.lowercase(Locale.ROOT)
            }
            // Find a free port
            val freePort = findFreePort(basePort, portRange)

            server?.stop()
            server = MediaServer(tModel.path, mime, freePort)
            server?.start()
            try {
                // The Wi-Fi IPv4 address is formatted from the int that WifiManager reports and
                // becomes the host of the served URL.
                val wifi = getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo =
                    wifi.connectionInfo

                val ipAddress =
                    Formatter.formatIpAddress(wifiInfo.ipAddress)
                castToDevice(ipAddress, freePort, tModel, mime, true)
            } catch (e: IOException) {
                Log.w("Httpd", "The server could not start.")
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Extension prefixes pick the MIME type, else getMimeType on the path. A path starting with
     * http (which includes https) goes straight to the TV; any other path is first served locally
     * on a fresh port. E.g. dataType "mp4" with a file path gives video/mp4 from a local
     * MediaServer.
     */
    fun serveMedia(type: TypeModel) {
        try {
            val mediaMime = when {
                type.dataType.startsWith("mp3") -> "audio/mpeg"
                type.dataType.startsWith("m3u") -> "audio/mpeg-url"
                type.dataType.startsWith("mp4") -> "video/mp4"
                type.dataType.startsWith("ogv") -> "video/ogg"
                type.dataType.startsWith("flv") -> "video/x-flv"
                type.dataType.startsWith("mov") -> "video/quicktime"
                else -> {
                    getMimeType(type.path)
                }
            }
            val url: String = type.path
            if (!url.startsWith("http")) {
                // Find a free port
                val freePort = findFreePort(basePort, portRange)

                // Stop the existing server and start a new one
                server?.stop()
                server = MediaServer(type.path, mediaMime, freePort)
                server?.start()
                try {
                    val wifi = getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo =
                        wifi.connectionInfo

                    val ipAddress =
                        Formatter.formatIpAddress(wifiInfo.ipAddress)
                    castToDevice(ipAddress, freePort, type, mediaMime, false)
                } catch (e: IOException) {
                    Log.w("Httpd", "The server could not start.")
                    return
                }
            }
            if (url.startsWith("http")) {
                // A remote file is handed to the TV as it is.
                DeviceConnectService.castMedia(url, mediaMime, type.name, false)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The served URL (http://<phone address>:<port>/<file name>) goes to the TV chosen in the
     * device list.
     */
    fun castToDevice(ipAddress: String, port: Int, model: TypeModel, mime: String, isImage: Boolean) {
        // The address goes through DeviceConnectService.localAddressFor. Only the file name,
        // URI-encoded, forms the path; e.g. a file named "a b.mp4" on port 8123 gets path
        // /a%20b.mp4.
        val host = DeviceConnectService.localAddressFor(ipAddress)
        val url = "http://$host:$port/" + android.net.Uri.encode(File(model.path).name)
        DeviceConnectService.castMedia(url, mime, model.name, isImage)
    }

    override fun onBind(intent: Intent?): IBinder? = null


    override fun onCreate() {
        super.onCreate()
        App.instance

    }

    override fun onDestroy() {
        super.onDestroy()
        server?.stop()
    }

    /**
     * showNotification runs first on every start. A single TypeModel is served as media when
     * typeMediaToForeGroundService is "video/audio" and as an image otherwise, and isPlaying is
     * set. A missing action_service reads as 0, which handleAction ignores; a null intent skips
     * both steps. With START_NOT_STICKY, the system does not restart the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            showNotification()
            val typeModelToForeGroundService =
                intent?.getParcelableArrayListExtra<TypeModel>("listTypeModelToForeGroundService")
            val typeSingleModelToForeGroundService =
                intent?.getParcelableExtra<TypeModel>("typeModelToForeGroundService")
            val typeMediaToForeGroundService =
                intent?.getStringExtra("typeMediaToForeGroundService")
            if (typeSingleModelToForeGroundService != null) {
                currentModel = typeSingleModelToForeGroundService
                if (typeMediaToForeGroundService == "video/audio") {
                    serveMedia(typeSingleModelToForeGroundService)
                } else {
                    serveImage(typeSingleModelToForeGroundService)
                }
                isPlaying = true
            }
            val actionService = intent?.getIntExtra("action_service", 0)
            if (actionService != null) {
                handleAction(actionService)
            }
        } catch (e:Exception){
            e.printStackTrace()
        }

        return START_NOT_STICKY
    }

    /**
     * Code 1 sets isPlaying and code 2 clears it. Code 3 clears it and stops the service, after
     * 500 ms on API 26+ and at once below that. Code 4 only broadcasts, and any other code does
     * nothing.
     */
    fun handleAction(action: Int) {
        when (action) {
            1 -> {
                isPlaying = true
                broadcastAction(1)
            }

            2 -> {
                isPlaying = false
                broadcastAction(2)
            }

            3 -> {
                isPlaying = false
                broadcastAction(3)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        stopSelf()
                    }, 500)
                } else {
                    stopSelf()
                }
            }

            4 -> {
                broadcastAction(4)
            }

        }
    }

    /**
     * Sends the action with currentModel and isPlaying to in-process receivers of
     * send_data_to_activity through LocalBroadcastManager.
     */
    fun broadcastAction(action: Int) {
        val intent = Intent("send_data_to_activity").apply {
            putExtra("typeModel", ForegroundService.currentModel)
            putExtra("action", action)
            putExtra("isPlaying", ForegroundService.isPlaying)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Builds a low-importance notification whose custom view shows the app name and the casting
     * text, and posts it as id 101 through startForeground. Below API 26, the service calls
     * stopSelf instead.
     */
    fun showNotification() {
        val contentView = RemoteViews(packageName, R.layout.custom_notification)
        contentView.setTextViewText(R.id.tv_name, getString(R.string.app_name))
        contentView.setTextViewText(R.id.tv_detail, getString(R.string.casting_to_tv) + "...")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification is posted on it.
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("Remote_tv_service_vhv", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, "Remote_tv_service_vhv")
        builder.setSmallIcon(R.drawable.ic_play_arrow)
        builder.setContentTitle(null)
        builder.setCustomContentView(contentView)
        val notification: Notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(101, notification)
        } else {
            stopSelf()
        }
    }

}
