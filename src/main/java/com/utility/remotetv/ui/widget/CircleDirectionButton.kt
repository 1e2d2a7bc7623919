/*
 * Draws a five-part direction pad from the center_button_view_new layout and swaps the background
 * of each part between a pressed drawable and its resting state. Each of the four arrow frames and
 * the center image gets its own CircleDirectionTouchListener that holds this view and a fixed
 * index, so all five touch paths lead back to this one widget. Press feedback goes through
 * setDirectionActive, and listener holds the DirectionListener a caller attaches.
 */
package com.utility.remotetv.ui.widget

import app.listeners.CircleDirectionTouchListener
import app.listeners.DirectionKey
import app.listeners.DirectionListener
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class CircleDirectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * These are kept as fields because setDirectionActive changes their backgrounds after init,
     * while the arrow and dot images looked up beside them stay local to init.
     */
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

        // The index tells the listener which button it serves: top, left, right, bottom, center
        topButton.setOnTouchListener(
            CircleDirectionTouchListener(
                this,
                0
            )
        )
        leftButton.setOnTouchListener(
            CircleDirectionTouchListener(
                this,
                1
            )
        )
        rightButton.setOnTouchListener(
            CircleDirectionTouchListener(
                this,
                2
            )
        )
        bottomButton.setOnTouchListener(
            CircleDirectionTouchListener(
                this,
                3
            )
        )
        centerButton.setOnTouchListener(
            CircleDirectionTouchListener(
                this,
                4
            )
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so this null initializer runs after init and
     * would reset any value assigned there; attach the listener after construction.
     */
    var listener: DirectionListener? = null

    /**
     * Maps a key to its view and picks a drawable by isDown: for TOP, true gives btn_top_press and
     * false gives INITIAL_STATE. Each call changes one view only, so releasing one arrow leaves
     * the other four as they were.
     */
    internal fun setDirectionActive(direction: DirectionKey, isDown: Boolean) {
        when (direction) {
            DirectionKey.TOP -> {
                topButton.setBackgroundResource(if (isDown) R.drawable.btn_top_press else INITIAL_STATE)
            }

            DirectionKey.LEFT -> {
                leftButton.setBackgroundResource(if (isDown) R.drawable.btn_left_press else INITIAL_STATE)
            }

            DirectionKey.RIGHT -> {
                rightButton.setBackgroundResource(if (isDown) R.drawable.btn_right_press else INITIAL_STATE)
            }

            DirectionKey.BOTTOM -> {
                bottomButton.setBackgroundResource(if (isDown) R.drawable.btn_bot_press else INITIAL_STATE)
            }

            // On release the center goes back to img_center_btn_black rather than INITIAL_STATE,
            // so it keeps a visible resting image instead of losing its background.
            DirectionKey.CENTER -> {
                centerButton.setBackgroundResource(if (isDown)  R.drawable.ic_ok_minial_press else R.drawable.img_center_btn_black)
            }
        }

    }

    companion object {
        // A resource id of 0 clears the background
        const val INITIAL_STATE = 0
    }
}
