/*
 * Maps each D-pad direction of the normal remote to a TV key and sends it through the fragment.
 */
package app.wrapper

import app.listeners.NormalDirectionKey
import app.listeners.NormalDirectionListener
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import remote.RemoteKey

/**
 * The D-pad of the normal remote: each arrow sends its key and the center sends KEY_ENTER, as
 * "Click", once per press (the count of presses made without a connection starts afresh, as on
 * the "one" remote's D-pad).
 */
class WrapperListener(private val fragment: ControllerNormalFragment) : NormalDirectionListener {
    override fun onDirectionClick(direction: NormalDirectionKey) {
        // This when covers every NormalDirectionKey without an else, so a new direction does not
        // compile until it gets a key.
        val key = when (direction) {
            NormalDirectionKey.TOP -> RemoteKey.KEY_UP
            NormalDirectionKey.LEFT -> RemoteKey.KEY_LEFT
            NormalDirectionKey.RIGHT -> RemoteKey.KEY_RIGHT
            NormalDirectionKey.BOTTOM -> RemoteKey.KEY_DOWN
            NormalDirectionKey.CENTER -> RemoteKey.KEY_ENTER
        }
        // Vibration and clearPending run on every press, before the key is sent.
        fragment.mainActivity.vibrateFeedback()
        fragment.mainActivity.clearPending()
        fragment.sendKey(key, "Click")
    }
}
