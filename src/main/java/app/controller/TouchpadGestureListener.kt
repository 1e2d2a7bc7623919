/*
 * Turns raw touch events into remote keys. Subclasses supply the touch fields, the timing limits
 * and the click action, and call track from onTouch. On down, the start point and the times are
 * recorded. Each move that goes past the slop, at least delayMs after the last key, sends one
 * arrow and restarts from the current point. An up with no swipe, held for less than longPressMs,
 * sends KEY_ENTER.
 */
package app.controller

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import remote.RemoteKey
import kotlin.math.abs

/**
 * The touchpad gesture of both remotes: a swipe past the touch slop sends the arrow of its main
 * axis (at most one per delayMs), a short tap sends KEY_ENTER. The touch state lives in the remote
 * fragment (its touch fields), which each subclass hands over.
 */
abstract class TouchpadGestureListener : View.OnTouchListener {
    /**
     * Set once an arrow has been sent in this gesture, so the final up does not also send ENTER.
     */
    private var moved = false
    /**
     * The time of the down event, used only to measure how long a tap lasted when the finger
     * lifts.
     */
    private var downTime = 0L

    protected abstract var touchStartX: Float
    protected abstract var touchStartY: Float
    protected abstract var touchSlop: Float
    protected abstract var lastEventTime: Long
    protected abstract val delayMs: Int
    protected abstract val longPressMs: Int

    /** While a finger is on the pad, the pad's parent may not take the gesture. */
    protected open val holdsGesture = false

    /** Gives the haptic feedback and sends [key] as a click. */
    protected abstract fun click(key: RemoteKey)

    /** Runs the gesture on [event], which it always consumes. */
    protected fun track(view: View, event: MotionEvent): Boolean {
        // The slop is fetched on the first event, because a zero in the fragment's field marks it
        // as unset; a nonzero value is kept.
        if (touchSlop == 0f) {
            touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
        }
        // actionMasked strips the pointer index, so a second finger's pointer-down and pointer-up
        // match no branch and are only consumed.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (holdsGesture) view.parent?.requestDisallowInterceptTouchEvent(true)
                touchStartX = event.x
                touchStartY = event.y
                // Setting this on down means the first arrow also waits at least delayMs after the
                // finger lands.
                lastEventTime = event.eventTime
                downTime = event.eventTime
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchStartX
                val dy = event.y - touchStartY
                // Example: with a slop of 8 and delayMs of 100, a move of dx 12 and dy -5 at 150
                // ms after the last key passes both checks.
                if (maxOf(abs(dx), abs(dy)) > touchSlop && event.eventTime - lastEventTime >= delayMs) {
                    // The larger axis wins, and a tie goes to the vertical keys. In the example,
                    // 12 beats 5 and dx is positive, so KEY_RIGHT is sent.
                    val key = if (abs(dx) > abs(dy)) {
                        if (dx > 0) RemoteKey.KEY_RIGHT else RemoteKey.KEY_LEFT
                    } else {
                        if (dy > 0) RemoteKey.KEY_DOWN else RemoteKey.KEY_UP
                    }
                    moved = true
                    // Restarting from here means the next arrow needs a fresh slop's worth of
                    // travel, so a long swipe sends repeated keys spaced by at least delayMs.
                    touchStartX = event.x
                    touchStartY = event.y
                    lastEventTime = event.eventTime
                    click(key)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (holdsGesture) view.parent?.requestDisallowInterceptTouchEvent(false)
                // ENTER only on a real up: a cancel, a swipe, or a press of longPressMs or more
                // sends nothing. Example: a down at 1000 and an up at 1150 with longPressMs 300 is
                // a tap.
                if (event.actionMasked == MotionEvent.ACTION_UP && !moved && event.eventTime - downTime < longPressMs) {
                    click(RemoteKey.KEY_ENTER)
                    // performClick runs the view's click listener and sends its accessibility
                    // click event to match the tap.
                    view.performClick()
                }
                // Cleared on both up and cancel, so the next gesture starts fresh.
                moved = false
            }
        }
        // Consuming the down is what makes the view receive the later move and up events.
        return true
    }
}
