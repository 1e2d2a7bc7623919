/*
 * Connects the "one" remote's touchpad to the shared touchpad gesture. The touch fields are
 * delegated to the fragment's properties, so the fragment and this listener read and write one set
 * of values. Each key the gesture yields gives a vibration and is sent as a click.
 */
package app.controller

import android.view.MotionEvent
import android.view.View
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import remote.RemoteKey

/**
 * The touchpad of the "one" remote (kind 0 its pad image, 1 its layout): the remotes' touchpad
 * gesture, on the fragment's touch fields.
 */
class ControllerOneTouchListener(private val fragment: ControllerOneFragment, private val kind: Int) :
    TouchpadGestureListener() {
    override var touchStartX by fragment::touchStartX
    override var touchStartY by fragment::touchStartY
    override var touchSlop by fragment::touchSlop
    override var lastEventTime by fragment::lastEventTime
    override val delayMs get() = fragment.delayMs
    override val longPressMs get() = fragment.longPressMs

    override fun click(key: RemoteKey) {
        fragment.mainActivity.vibrateFeedback()
        fragment.sendKey(key, "Click")
    }

    /**
     * Every event goes to track, which consumes it, whatever the kind.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = track(view, event)
}
