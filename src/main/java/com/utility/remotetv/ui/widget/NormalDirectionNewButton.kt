/*
 * Builds the same five-part pad as CircleDirectionButton from center_button_view_new, but it
 * paints its own backdrop and center image at startup and uses the ic_*_press drawables for
 * pressed arrows. The four arrow frames and the center each get a NormalDirectionTouchListener
 * that holds this view and a fixed index, so every touch on the pad is handled against this
 * widget. Press feedback flows through updatePressState, and listener holds the
 * NormalDirectionListener a caller attaches.
 */
package com.utility.remotetv.ui.widget

import app.listeners.NormalDirectionKey
import app.listeners.NormalDirectionListener
import app.listeners.NormalDirectionTouchListener
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class NormalDirectionNewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val topButton: FrameLayout
    private val leftButton: FrameLayout
    private val rightButton: FrameLayout
    private val bottomButton: FrameLayout
    private val centerButton: ImageView


    init {
        inflate(context, R.layout.center_button_view_new, this)
        topButton = findViewById(R.id.btnTop)
        val imvTop = findViewById<ImageView>(R.id.imvTop)
        val imvDotTop = findViewById<ImageView>(R.id.imvDotTop)
        leftButton = findViewById(R.id.btnLeft)
        val imvLeft = findViewById<ImageView>(R.id.imvLeft)
        val imvDotLeft = findViewById<ImageView>(R.id.imvDotLeft)
        rightButton = findViewById(R.id.btnRight)
        val imvRight = findViewById<ImageView>(R.id.imvRight)
        val imvDotRight = findViewById<ImageView>(R.id.imvDotRight)
        bottomButton = findViewById(R.id.btnBottom)
        val imvBottom = findViewById<ImageView>(R.id.imvBottom)
        val imvDotBottom = findViewById<ImageView>(R.id.imvDotBottom)
        centerButton = findViewById(R.id.imvCenterButton)
        val imvBg = findViewById<ImageView>(R.id.btn_bg)

        // The shared layout is restyled in code: the backdrop and the resting center image are set
        // here, so this pad reuses the view ids of CircleDirectionButton while showing different
        // drawables from the first frame.
        imvBg.setBackgroundResource(R.drawable.img_normal_direction_new)

        centerButton.setBackgroundResource(R.drawable.img_center_btn_black)

        // The index tells the listener which button it serves: top, left, right, bottom, center
        topButton.setOnTouchListener(
            NormalDirectionTouchListener(
                this,
                0
            )
        )
        leftButton.setOnTouchListener(
            NormalDirectionTouchListener(
                this,
                1
            )
        )
        rightButton.setOnTouchListener(
            NormalDirectionTouchListener(
                this,
                2
            )
        )
        bottomButton.setOnTouchListener(
            NormalDirectionTouchListener(
                this,
                3
            )
        )
        centerButton.setOnTouchListener(
            NormalDirectionTouchListener(
                this,
                4
            )
        )
    }

    /**
     * This is initialized after init runs, because Kotlin runs initializers in declaration order,
     * so assign it once the view exists.
     */
    var listener: NormalDirectionListener? = null

    /**
     * Uses the same when-based mapping as CircleDirectionButton.setDirectionActive, but with
     * NormalDirectionKey and its own drawables. For BOTTOM, true shows ic_bottom_press and false
     * clears the frame with INITIAL_STATE.
     */
    internal fun updatePressState(direction: NormalDirectionKey, isDown: Boolean) {
        when (direction) {
            NormalDirectionKey.TOP -> {
                topButton.setBackgroundResource(if (isDown) R.drawable.ic_top_press else INITIAL_STATE)
            }

            NormalDirectionKey.LEFT -> {
                leftButton.setBackgroundResource(if (isDown) R.drawable.ic_left_press else INITIAL_STATE)
            }

            NormalDirectionKey.RIGHT -> {
                rightButton.setBackgroundResource(if (isDown) R.drawable.ic_right_press else INITIAL_STATE)
            }

            NormalDirectionKey.BOTTOM -> {
                bottomButton.setBackgroundResource(if (isDown) R.drawable.ic_bottom_press else INITIAL_STATE)
            }

            // On release the center falls back to img_center_btn_black, the same image init sets,
            // so the resting look matches the startup look.
            NormalDirectionKey.CENTER -> {
                centerButton.setBackgroundResource(if (isDown)  R.drawable.ic_ok_minial_press else R.drawable.img_center_btn_black)
            }

        }

    }

    /**
     * The constant is private here, unlike the public one in CircleDirectionButton, so only this
     * class can refer to it.
     */
    private companion object {
        // A resource id of 0 clears the background
        const val INITIAL_STATE = 0
    }
}
