/*
 * Maps each view of the normal remote to one RemoteKey, chosen by the index given at construction.
 * Indexes 0–4 send info, return, power, exit and rewind, and 6–9 send fast-forward, record, stop
 * and source. Indexes 10–19 send the digit keys 0 through 9 in order, 20 sends the channel list
 * and 21 sends mute. Every branch calls FragmentUtils.performClickFeedback before sending with the
 * "Click" label. Index 5 toggles play/pause through the fragment's enabled flag, and any index
 * above 21 or below 0 sends KEY_HOME.
 */
package app.controller

import android.view.View
import remote.RemoteKey
import utils.FragmentUtils
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment

/**
 * This class implements (View) -> Unit, so it is passed where a Kotlin function is expected and
 * not as a View.OnClickListener.
 */
class NormalClickListener(
    private val fragment: ControllerNormalFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_INFO, "Click")
            }

            1 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_RETURN, "Click")
            }
            2 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_POWER, "Click")
            }

            3 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_EXIT, "Click")
            }
            4 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_REWIND, "Click")
            }
            5 -> {
                FragmentUtils.performClickFeedback(fragment)
                // enabled is read before it is flipped. If it is true, the press sends KEY_PAUSE
                // and sets it to false, so the next press sends KEY_PLAY. The flag lives on the
                // fragment, so it carries over between listener instances.
                if (fragment.enabled) {
                    fragment.sendKey(RemoteKey.KEY_PAUSE, "Click")
                } else {
                    fragment.sendKey(RemoteKey.KEY_PLAY, "Click")
                }
                fragment.enabled = !fragment.enabled
            }
            6 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_FF, "Click")
            }
            7 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_REC, "Click")
            }
            8 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_STOP, "Click")
            }
            9 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_SOURCE, "Click")
            }
            10 -> {
                FragmentUtils.performClickFeedback(fragment)
                // For the digit keys, the digit sent is the index minus 10; for example, index 13
                // sends KEY_3.
                fragment.sendKey(RemoteKey.KEY_0, "Click")
            }
            11 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_1, "Click")
            }
            12 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_2, "Click")
            }
            13 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_3, "Click")
            }
            14 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_4, "Click")
            }
            15 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_5, "Click")
            }
            16 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_6, "Click")
            }
            17 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_7, "Click")
            }
            18 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_8, "Click")
            }
            19 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_9, "Click")
            }
            20 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_CH_LIST, "Click")
            }
            21 -> {
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_MUTE, "Click")
            }
            else -> {
                // This fallback covers every index not listed above, such as 22 or -1.
                FragmentUtils.performClickFeedback(fragment)
                fragment.sendKey(RemoteKey.KEY_HOME, "Click")
            }
        }
    }
}
