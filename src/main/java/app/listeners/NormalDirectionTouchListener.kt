/*
 * Each instance serves one part of NormalDirectionNewButton, fixed by its direction number. It
 * maps that number to a key, reports the press to the button's listener, and keeps the button's
 * pressed highlight in step with the finger.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import com.utility.remotetv.ui.widget.NormalDirectionNewButton

/**
 * Direction 0 is top, 1 is left, 2 is right and 3 is bottom. Any other value is the center.
 */
class NormalDirectionTouchListener(private val button: NormalDirectionNewButton, private val direction: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val key = when (direction) {
            0 -> NormalDirectionKey.TOP
            1 -> NormalDirectionKey.LEFT
            2 -> NormalDirectionKey.RIGHT
            3 -> NormalDirectionKey.BOTTOM
            else -> NormalDirectionKey.CENTER
        }
        when (event.action) {
            // The key goes out once, on press. The highlight shows even with no listener.
            MotionEvent.ACTION_DOWN -> {
                button.listener?.onDirectionClick(key)
                button.updatePressState(key, true)
            }

            // Cancel clears the highlight just as a release does, so a gesture taken over by a
            // parent does not leave the part stuck pressed. Neither event sends a key.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> button.updatePressState(key, false)

            else -> Unit
        }
        // Every event is consumed, so the view's own click handling never runs.
        return true
    }
}
