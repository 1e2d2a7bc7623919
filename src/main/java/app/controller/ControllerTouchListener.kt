package app.controller

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerNormalFragment
import remote.RemoteKey
import kotlin.math.abs

/**
 * Touch handling of the normal remote. Kind 1 is the touchpad image: a swipe past the touch slop
 * sends the arrow of its main axis (at most one per fragment.delayMs), a short tap sends KEY_ENTER;
 * while a finger is on the pad the scroll view may not take the gesture. Kind 0 is the scroll view
 * itself, which keeps its own scrolling (the event is not consumed).
 */
class ControllerTouchListener(private val fragment: ControllerNormalFragment, private val kind: Int) :
    View.OnTouchListener {
    private var moved = false
    private var downTime = 0L

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 0) {
            return false
        }
        if (fragment.touchSlop == 0f) {
            fragment.touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.parent?.requestDisallowInterceptTouchEvent(true)
                fragment.touchStartX = event.x
                fragment.touchStartY = event.y
                fragment.lastEventTime = event.eventTime
                downTime = event.eventTime
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - fragment.touchStartX
                val dy = event.y - fragment.touchStartY
                if (maxOf(abs(dx), abs(dy)) > fragment.touchSlop &&
                    event.eventTime - fragment.lastEventTime >= fragment.delayMs
                ) {
                    val key = if (abs(dx) > abs(dy)) {
                        if (dx > 0) RemoteKey.KEY_RIGHT else RemoteKey.KEY_LEFT
                    } else {
                        if (dy > 0) RemoteKey.KEY_DOWN else RemoteKey.KEY_UP
                    }
                    moved = true
                    fragment.touchStartX = event.x
                    fragment.touchStartY = event.y
                    fragment.lastEventTime = event.eventTime
                    fragment.mainActivity.vibrateFeedback()
                    fragment.sendKey(key, "Click")
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.parent?.requestDisallowInterceptTouchEvent(false)
                if (event.actionMasked == MotionEvent.ACTION_UP && !moved &&
                    event.eventTime - downTime < fragment.longPressMs
                ) {
                    fragment.mainActivity.vibrateFeedback()
                    fragment.sendKey(RemoteKey.KEY_ENTER, "Click")
                    view.performClick()
                }
                moved = false
            }
        }
        return true
    }
}
