/*
 * Runnable that updates CastVideoAudioActivity after the cast state changes, with the branch
 * chosen by action. Code 0 completes a successful connection. Code 1 restores the preview title
 * and play icon. Any other code resets the connect icon, queues code 1 on the UI thread and stops
 * the foreground service if it is playing.
 */
package app.sellero

import android.content.Intent
import app.databinding.VideoCastBindingBase
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import com.utility.remotetv.ui.telrivik1.service.ForegroundService

class CastActivityRunnable(
    val activity: CastVideoAudioActivity,
    val action: Int
) : Runnable {

    override fun run() {

        when (action) {
            0 -> {
                // These first steps, controlService(3) followed by setting wasPlaying, match the
                // fallback branch of CastActionFunction.
                activity.controlService(3)

                activity.wasPlaying = true

                activity.connectingDialog?.dismiss()
                // The connection is up: the 30 s connect timeout must not close the screen any more.
                activity.handler.removeCallbacks(activity.runnableTimeOutConnect)
                activity.connectionHelper.showDeviceState()
            }
            1 -> {
                (activity.binding as VideoCastBindingBase).txtToolbarTitle.setText(R.string.preview_cast)
                (activity.binding as VideoCastBindingBase).imgStartCast.setImageResource(R.drawable.ic_play)

            }
            else -> {
                (activity.binding as VideoCastBindingBase).imgConnect.setImageResource(R.drawable.ic_cast_to_tv)
                // Code 1 is passed through runOnUiThread so that the reset of the toolbar title
                // and play icon runs on the UI thread.
                activity.runOnUiThread(
                    CastActivityRunnable(
                        action = 1,
                        activity = activity
                    )
                )

                if (ForegroundService.isPlaying == true) {
                    activity.stopService(Intent(activity, ForegroundService::class.java))
                }
            }
        }
    }
}
