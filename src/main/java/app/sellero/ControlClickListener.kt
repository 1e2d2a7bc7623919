/*
 * Click handler for the cast screen's playback and cast controls, selected by action. Codes 2 and
 * 3 step through activity.listVideoOrAudio using currentIndex. Each stops the player, loads the
 * new item with handleSelectedItem and updates the next and previous buttons so that neither can
 * move past the ends of the list. Code 1 rebinds the player controls and saves the playback state.
 */
package app.sellero

import android.view.View
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import app.databinding.VideoCastBindingBase
import layoutIdLookup.ResourceImageBinder

class ControlClickListener(
    val activity: CastVideoAudioActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * 4 asks for a device, 5 (start-cast button) casts the current item, 6 (back button) goes
     * back; any value above 6 resumes local playback.
     */
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                activity.getAnalytics()
                activity.connectToDevice()
            }
            1 -> {
                val view1 = (activity.binding as VideoCastBindingBase).playerControlVideo
                ResourceImageBinder.bindPlayerControl(view1)
                activity.savePlaybackState()
            }
            2 -> {
                val g = activity.currentIndex
                val h = activity.listVideoOrAudio
                // Moves only when a later item exists. For example, with 3 items and currentIndex
                // 1, the index becomes 2, and because that is the last item, Next is disabled.
                if (g < h.size - 1) {
                    val f = activity.player
                    f?.stop()

                    activity.setPreviousEnabled(true)
                    activity.handleSelectedItem(++activity.currentIndex)
                    val g = activity.currentIndex
                    val h = activity.listVideoOrAudio
                    if (g >= h.size - 1) {

                        activity.setNextEnabled(false)
                    }
                }
            }
            3 -> {
                val i = activity.currentIndex
                // This mirrors the next case: at index 1 the index becomes 0, which disables
                // Previous.
                if (i > 0) {

                    val f = activity.player
                    f?.stop()
                    activity.setNextEnabled(true)
                    activity.handleSelectedItem(--activity.currentIndex)
                    val i = activity.currentIndex
                    if (i <= 0) {

                        activity.setPreviousEnabled(false)
                    }
                }
            }
            4 -> {
                activity.showNoDeviceDialog()
            }
            5 -> {
                activity.startCast()
            }
            6 -> {
                activity.onBackPressed()
            }
            else -> {
                // Records the current position, or 0 when there is no player, then resumes from
                // that position only if the player is paused.
                val f = activity.player
                activity.playbackPosition = f?.getCurrentPosition() ?: 0L
                val f1 = activity.player
                if (f1 != null && !f1.getPlayWhenReady()) {
                    val f2 = activity.player
                    f2?.seekTo(activity.playbackPosition)
                    val f3 = activity.player
                    f3?.setPlayWhenReady(true)
                }
            }
        }
    }
}
