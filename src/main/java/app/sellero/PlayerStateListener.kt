/*
 * Listens to ExoPlayer state changes on the cast screen and keeps the player controls in step.
 * When playback is paused while ready, the controls are rebound. When playback ends, the player is
 * paused, rewound to the start and the saved position is cleared. The other callbacks do nothing.
 */
package app.sellero

import app.databinding.VideoCastBindingBase
import com.utility.remotetv.ui.telrivik1.cast_video_audio.CastVideoAudioActivity
import layoutIdLookup.ResourceImageBinder
import com.google.android.exoplayer2.Player

class PlayerStateListener(
    val activity: CastVideoAudioActivity
) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED.
        if (!playWhenReady && playbackState == 3) {
            val view = (activity.binding as VideoCastBindingBase).playerControlVideo
            ResourceImageBinder.bindPlayerControl(view)
        } else if (playbackState == 4) {
            val f = activity.player
            f?.setPlayWhenReady(false)
            val f1 = activity.player
            f1?.seekTo(0L)
            activity.playbackPosition = 0L
            val view = (activity.binding as VideoCastBindingBase).playerControlVideo
            ResourceImageBinder.bindPlayerControl(view)
        }
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }
}
