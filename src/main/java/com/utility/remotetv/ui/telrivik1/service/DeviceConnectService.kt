/*
 * Runs Connect SDK discovery as a started service and keeps, in static state, the TV the user
 * picked and the MediaControl of the current cast. connect swaps the chosen device and attaches
 * one shared listener. When the device reports it is ready, that listener runs the connected step
 * of the cast screen held in App.iConnectTV once that screen is resumed. castMedia later sends
 * that device the URL of a served file, and the launch result becomes mediaControl.
 * localAddressFor works out which of the phone's addresses the TV can reach.
 */
package com.utility.remotetv.ui.telrivik1.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.telrivik.photo.CastPhotoTask
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Keeps the Connect SDK discovery running while the cast screens are open, holds the TV picked in
 * the device list, and hands it the URL of the file that ForegroundService serves.
 */
class DeviceConnectService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * init must come before getInstance(). START_NOT_STICKY means the system does not recreate the
     * service after killing it, so discovery resumes only on the next start call.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().start()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        DiscoveryManager.getInstance().stop()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DeviceConnectService"

        /** The TV the user picked; null until a device is chosen. */
        @JvmStatic
        var connectedDevice: ConnectableDevice? = null
            private set

        /** Control of the media now playing on the TV, once a cast has started. */
        @JvmStatic
        var mediaControl: MediaControl? = null
            private set

        /**
         * A single listener object is shared by every device. It is removed from the old device
         * before that device is disconnected, so the old device's callbacks cannot clear the new
         * choice.
         */
        private val deviceListener = object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice) {
                Log.i(TAG, "Connected to ${device.friendlyName}")
                // The cast screen in front (App.iConnectTV) runs its own connected step on the main
                // thread once it is resumed, after the device picker's result showed its dialog.
                val screen = App.iConnectTV as? AppCompatActivity ?: return
                // A lifecycle observer is also sent the events that lead up to the current state,
                // so a screen that is already resumed runs the step at once, and a paused one runs
                // it on its next resume.
                screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        // The observer removes itself first, so each ready device triggers the
                        // step only once.
                        screen.lifecycle.removeObserver(this)
                        when (screen) {
                            is CastVideoAudioActivity -> {
                                screen.connectionHelper.device = device
                                screen.castRunnable.run()
                            }
                            is CastPhotoActivity -> CastPhotoTask(screen, 4)()
                        }
                    }
                })
            }

            override fun onDeviceDisconnected(device: ConnectableDevice) {
                // The identity check keeps a late disconnect of a replaced device from clearing
                // the device now chosen.
                if (connectedDevice === device) {
                    connectedDevice = null
                    mediaControl = null
                }
            }

            override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
                if (connectedDevice === device) connectedDevice = null
                Log.w(TAG, "Connection to ${device.friendlyName} failed: ${error.message}")
            }
        }

        @JvmStatic
        fun start(context: Context, intent: Intent) {
            // DiscoveryManager is initialised here as well, so the fallback below can call
            // getInstance() even though onStartCommand never runs.
            DiscoveryManager.init(context.applicationContext)
            intent.setClass(context, DeviceConnectService::class.java)
            // startService throws IllegalStateException when the app may not start services from
            // the background, which is why discovery is started directly in that case.
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                // Not allowed from the background: the discovery runs without the service.
                DiscoveryManager.getInstance().start()
            }
        }

        /** Makes [device] the TV the casts go to and connects to it. */
        @JvmStatic
        fun connect(device: ConnectableDevice) {
            // Choosing the device that is already connected skips the disconnect, so the same
            // device is connected again rather than dropped.
            connectedDevice?.takeIf { it !== device }?.let {
                it.removeListener(deviceListener)
                it.disconnect()
            }
            connectedDevice = device
            device.addListener(deviceListener)
            device.connect()
        }

        @JvmStatic
        fun disconnect() {
            connectedDevice?.let {
                it.removeListener(deviceListener)
                it.disconnect()
            }
            connectedDevice = null
            mediaControl = null
        }

        /**
         * The address of this phone as the TV sees it: the Wi-Fi address, or, when that is unknown
         * (0.0.0.0), the local address of the route to the TV.
         */
        @JvmStatic
        fun localAddressFor(wifiAddress: String?): String {
            if (!wifiAddress.isNullOrEmpty() && wifiAddress != "0.0.0.0") return wifiAddress
            val tv = connectedDevice?.ipAddress ?: return wifiAddress ?: "0.0.0.0"
            return try {
                DatagramSocket().use { socket ->
                    socket.connect(InetAddress.getByName(tv), 9)
                    socket.localAddress.hostAddress ?: "0.0.0.0"
                }
            } catch (e: Exception) {
                // An unresolvable host or a network error falls back like the no-TV case.
                wifiAddress ?: "0.0.0.0"
            }
        }

        /**
         * Hands the served file to the connected TV: images are displayed, video and audio played.
         * Does nothing when no TV is connected.
         */
        @JvmStatic
        fun castMedia(url: String, mimeType: String, title: String, isImage: Boolean) {
            // Returns quietly when no TV is set or the TV has no MediaPlayer capability.
            val player = connectedDevice?.getCapability(MediaPlayer::class.java) ?: return
            val mediaInfo = MediaInfo.Builder(url, mimeType).setTitle(title).build()
            val listener = object : MediaPlayer.LaunchListener {
                override fun onSuccess(control: MediaControl) {
                    // mediaControl is set only after a successful launch, so it stays null (or
                    // keeps the last control) when a cast fails.
                    mediaControl = control
                }

                override fun onError(error: ServiceCommandError) {
                    Log.w(TAG, "Cast of $url failed: ${error.message}")
                }
            }
            if (isImage) player.displayImage(mediaInfo, listener) else player.playMedia(mediaInfo, false, listener)
        }
    }
}
