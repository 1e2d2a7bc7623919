/*
 * Turns a tap on one of the controller-one remote's views into a key sent through
 * ControllerOneFragment.sendKey. One handler is built per view, and the index given at
 * construction picks the key that view sends. Every branch first calls
 * mainActivity.vibrateFeedback and then sends its key with the "Click" label. Indexes 7 and 8 also
 * flip the fragment's isPlaying flag, so play/pause state lives on the fragment and not in the
 * handler.
 */
package app.controller

import android.view.View
import remote.RemoteKey
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment

class ControllerOneKeyHandler(
    private val fragment: ControllerOneFragment,
    private val index: Int
) : (View) -> Unit {
    /**
     * The index is fixed for the handler's lifetime, so each tap on the same view runs the same
     * branch; only the play/pause branches depend on state outside the handler.
     */
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_SOURCE, "Click")
            }

            1 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_HELP, "Click")
            }

            2 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_HELP, "Click")
            }

            3 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_RETURN, "Click")
            }

            4 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_RETURN, "Click")
            }

            5 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_HOME, "Click")
            }

            6 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_MUTE, "Click")
            }

            7 -> {
                fragment.mainActivity.vibrateFeedback()
                // isPlaying is read before it is flipped. If it starts false, the first tap sends
                // KEY_PLAY and sets it to true, so the next tap sends KEY_PAUSE.
                if (fragment.isPlaying) {
                    fragment.sendKey(RemoteKey.KEY_PAUSE, "Click")
                } else {
                    fragment.sendKey(RemoteKey.KEY_PLAY, "Click")
                }
                fragment.isPlaying = !fragment.isPlaying
            }

            8 -> {
                fragment.mainActivity.vibrateFeedback()
                // Index 8 shares the same fragment flag as index 7, so a tap on either view
                // changes which key the other one sends next.
                if (fragment.isPlaying) {
                    fragment.sendKey(RemoteKey.KEY_PAUSE, "Click")
                } else {
                    fragment.sendKey(RemoteKey.KEY_PLAY, "Click")
                }
                fragment.isPlaying = !fragment.isPlaying
            }

            9 -> {
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_POWER, "Click")
            }

            else -> {
                // Any index outside 0..9, including a negative one, falls back to KEY_SOURCE, the
                // same key as index 0.
                fragment.mainActivity.vibrateFeedback()
                fragment.sendKey(RemoteKey.KEY_SOURCE, "Click")
            }
        }
    }
}
