/*
 * Feeds the normal remote's touch events to the shared touchpad gesture. The state lives in the
 * fragment's own touch fields through property delegation, and each resulting key gives a
 * vibration and is sent as a click.
 */
package app.controller

import android.view.MotionEvent
import android.view.View
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import remote.RemoteKey

/**
 * Touch handling of the normal remote. Kind 1 is the touchpad image: the remotes' touchpad gesture,
 * on the fragment's touch fields; while a finger is on the pad the scroll view may not take the
 * gesture. Kind 0 is the scroll view itself, which keeps its own scrolling (the event is not consumed).
 */
class ControllerTouchListener(private val fragment: ControllerNormalFragment, private val kind: Int) :
    TouchpadGestureListener() {
    override var touchStartX by fragment::touchStartX
    override var touchStartY by fragment::touchStartY
    override var touchSlop by fragment::touchSlop
    override var lastEventTime by fragment::lastEventTime
    override val delayMs get() = fragment.delayMs
    override val longPressMs get() = fragment.longPressMs
    /**
     * True here, so track asks the pad's parent to stop intercepting from the down until the up or
     * cancel.
     */
    override val holdsGesture = true

    override fun click(key: RemoteKey) {
        fragment.mainActivity.vibrateFeedback()
        fragment.sendKey(key, "Click")
    }

    /**
     * Kind 0 returns false without calling track, which leaves the event to the scroll view; any
     * other kind runs the gesture and returns true.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = kind != 0 && track(view, event)
}
