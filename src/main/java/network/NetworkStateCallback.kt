/*
 * A connectivity callback whose host is typed Any and cast according to kind. Only onLost is
 * handled, and only for kind 1.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import app.sellero.CastActivityRunnable
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity

/**
 * Default-network callback of a cast screen ([kind] 1 = CastVideoAudioActivity): when the network
 * is lost the TV can no longer fetch the media, so the screen goes through its disconnect step
 * (icons reset, the serving ForegroundService stopped).
 */
class NetworkStateCallback(private val host: Any, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        if (kind == 1) {
            // The cast holds only when the host really is a CastVideoAudioActivity; any other host
            // with kind 1 throws ClassCastException.
            val activity = host as CastVideoAudioActivity
            // Network callbacks may arrive off the UI thread, so the CastActivityRunnable of kind
            // 2 is posted to the activity's UI thread.
            activity.runOnUiThread(CastActivityRunnable(activity, 2))
        }
    }
}
