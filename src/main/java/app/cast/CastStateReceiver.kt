/*
 * Reacts to cast-state broadcasts by resetting a cast screen to its not-casting look when the
 * action is 3; every other action is ignored. The host is cast to the screen type that kind names
 * without a check, so the host passed in must match its kind.
 */
package app.cast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sellero.CastActivityRunnable
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.fragment.CastFragment
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity

/**
 * Receives ForegroundService's "send_data_to_activity" broadcasts (extras "typeModel", "action",
 * "isPlaying") for the cast screen [host]; [kind] says which screen it is: 4 CastPhotoActivity,
 * 5 CastVideoAudioActivity, 12 CastFragment. Action 3 means the cast was stopped: the screen goes
 * back to its not-casting look.
 */
class CastStateReceiver(private val host: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra reads as 0, so it fails the check below and is ignored.
        val action = intent.getIntExtra("action", 0)
        if (action != 3) return
        when (kind) {
            5 -> {
                val activity = host as CastVideoAudioActivity
                // runOnUiThread runs the reset at once when already on the UI thread and queues it
                // otherwise.
                activity.runOnUiThread(CastActivityRunnable(activity, 1))
            }
            12 -> {
                val fragment = host as CastFragment
                // Only a fragment that is still added gets its icon switched back to the default
                // connect image; a detached one is skipped.
                if (fragment.isAdded) fragment.binding.imgConnect.setImageResource(R.drawable.ic_connect_default)
            }
            else -> {
                // CastPhotoActivity keeps its preview as it is.
            }
        }
    }
}
