/*
 * Drives the two halves of a pill-shaped plus/minus button. kind 0 handles the top half and calls
 * onUpPress. Any other kind handles the bottom half and calls onDownPress. Each press shows a
 * pressed image and posts a PillResetTask on the shared handler to run after 1000 ms. Release
 * restores the images, cancels what is pending and calls onRelease with true for the top half and
 * false for the bottom.
 */
package app.listeners

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.widget.NormalPillButton
import layoutIdLookup.bind

class PillButtonTouchListener(private val button: NormalPillButton, private val handler: Handler, private val kind: Int)
    : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val handler = handler
        val btnT = button
        when (kind) {
            0 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        btnT.backgroundImage.bind(btnT.context, R.drawable.ic_normal_pill_top_press)
                        btnT.listener?.onUpPress()
                        // The top half posts PillResetTask with 1 and the bottom half with 0,
                        // which is the opposite of this listener's own kind values.
                        handler.postDelayed(PillResetTask(btnT, 1), 1000)
                    }

                    MotionEvent.ACTION_UP -> {
                        btnT.backgroundImage.bind(btnT.context, R.drawable.img_normal_pill)
                        btnT.upImage.bind(btnT.context, btnT.plusResId)
                        // A null token removes every callback and message on this handler, not
                        // only this reset task. Anything else posted to the same handler is
                        // dropped too.
                        handler.removeCallbacksAndMessages(null) // stop reset task
                        btnT.listener?.onRelease(true)
                    }
                }
                // Every action is consumed, but only DOWN and UP change anything.
                return true
            }

            else -> {
                val btn = button
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        btn.backgroundImage.bind(btn.context, R.drawable.ic_bot_press)
                        btn.listener?.onDownPress()
                        handler.postDelayed(PillResetTask(btn, 0), 1000)
                    }

                    MotionEvent.ACTION_UP -> {
                        btn.backgroundImage.bind(btn.context, R.drawable.img_normal_pill)
                        // Release resets the whole pill background and the minus icon given by
                        // minusResId.
                        btn.downImage.bind(btn.context, btn.minusResId)
                        handler.removeCallbacksAndMessages(null) // stop reset task
                        btn.listener?.onRelease(false)
                    }

                }
                return true
            }
        }
    }
}
