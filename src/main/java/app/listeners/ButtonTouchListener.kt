/*
 * Gives a button a pressed look while it is held and calls the callback when the press starts.
 * kind 0 treats the target as a CircularNormalButton and swaps its main and shadow images. Any
 * other kind treats it as a NormalRectButton and swaps only its background. ACTION_UP puts back
 * the resting resources the button holds.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.widget.CircularNormalButton
import com.utility.remotetv.ui.widget.NormalRectButton
import layoutIdLookup.bind

class ButtonTouchListener(private val target: FrameLayout, private val callback: (View) -> Unit, private val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Circular buttons consume only DOWN and UP; every other action, including moves
                // and cancel, returns false.
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val btn = target as CircularNormalButton
                        btn.mainImage.bind(btn.context, btn.pressedIconResId)
                        btn.shadowImage.bind(btn.context, R.drawable.img_circular_shadow_2)

                        // The callback gets the touched view v, which must be non-null, whereas
                        // the rectangular branch passes the button itself.
                        callback.invoke(v!!)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        val btn = target as CircularNormalButton
                        btn.mainImage.bind(btn.context, btn.backgroundResId)
                        btn.shadowImage.bind(btn.context, btn.shadowResId)
                        true
                    }

                    else -> false
                }
            }

            else -> {
                // Rectangular buttons return true for every action, so the rest of the gesture
                // keeps coming to this listener.
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val btn = target as NormalRectButton
                        btn.backgroundImage.setImageResource(btn.pressedBackgroundResId)

                        callback(btn)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        val btn = target as NormalRectButton
                        btn.backgroundImage.setImageResource(btn.backgroundResId)
                        true
                    }

                    else -> true
                }
            }
        }
    }
}
