/*
 * Holds the fragment, key and type captured when a send was held back, and replays that send when
 * invoked. kind picks which fragment class the fragment is cast to.
 */
package app.input

import androidx.fragment.app.Fragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import remote.RemoteKey

/**
 * The retry of the no-internet dialog of a remote screen: sends the held-back key again
 * (kind 1 the normal remote, 2 the "one" remote).
 */
class KeyActionDispatcher(
    private val fragment: Fragment,
    private val key: RemoteKey,
    private val type: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any kind other than 1 is treated as the "one" remote.
            1 -> (fragment as ControllerNormalFragment).sendKey(key, type)
            else -> (fragment as ControllerOneFragment).sendKey(key, type)
        }
    }
}
