/*
 * Turns the pill-button gestures of a remote screen into TV key events. The kind given at
 * construction picks the channel or the volume key pair. Every gesture goes through send, which
 * finds the concrete remote fragment and calls its sendKey with the gesture's type.
 */
package app.tracking

import androidx.fragment.app.Fragment
import app.listeners.PillButtonListener
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import remote.RemoteKey

/**
 * The pill buttons of the remotes: kind 2 is the channel pill of the "one" remote, 3 the volume
 * pill of the normal remote, 4 the volume pill of the "one" remote, 6 the channel pill of the
 * normal remote (the pill role of DispatchHolder kind 6, whose other roles are library code). The top half is up (plus).
 * Press and Release go to the TV as they happen; a held half repeats as Click (PillResetTask).
 */
class EventTrackingSuccessListener(private val fragment: Fragment, private val kind: Int) : PillButtonListener {
    /**
     * Kinds 2 and 6 map to the channel keys; every other kind, 3 and 4 included, maps to the
     * volume keys.
     */
    private val upKey: RemoteKey
        get() = if (kind == 2 || kind == 6) RemoteKey.KEY_CHUP else RemoteKey.KEY_VOLUP
    private val downKey: RemoteKey
        get() = if (kind == 2 || kind == 6) RemoteKey.KEY_CHDOWN else RemoteKey.KEY_VOLDOWN

    private fun send(key: RemoteKey, type: String) {
        // A fragment that is neither of the two remote screens drops the key without a call.
        when (val f = fragment) {
            is ControllerOneFragment -> {
                // Release gives no vibration, so one tap buzzes once, on Press.
                if (type != "Release") f.mainActivity.vibrateFeedback()
                f.sendKey(key, type)
            }
            is ControllerNormalFragment -> {
                if (type != "Release") f.mainActivity.vibrateFeedback()
                f.sendKey(key, type)
            }
        }
    }

    override fun onUpPress() = send(upKey, "Press")

    override fun onDownPress() = send(downKey, "Press")

    /**
     * The release says which half was held, so it pairs with the key that its Press sent.
     */
    override fun onRelease(isUp: Boolean) = send(if (isUp) upKey else downKey, "Release")

    override fun onUpClick() = send(upKey, "Click")

    override fun onDownClick() = send(downKey, "Click")
}
