/*
 * Builds a two-way pill control from layout_normal_pill_button: an up image, a center icon and a
 * down image over a fixed backdrop, with the icons taken from AttrIds.tvAttrs or from defaults.
 * Touches on the up and down images go to separate PillButtonTouchListener instances that hold
 * this view. onUpClick and onDownClick pass events on to listener and do nothing while it is null.
 * The class is open, so subclasses share this setup.
 */
package com.utility.remotetv.ui.widget

import app.component.AttrIds
import app.listeners.PillButtonTouchListener
import app.listeners.PillButtonListener
import layoutIdLookup.ResourceImageBinder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

open class NormalPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val backgroundImage: ImageView
    val upImage: ImageView
    val downImage: ImageView

    val plusResId: Int
    val minusResId: Int

    init {
        inflate(context, R.layout.layout_normal_pill_button, this)
        backgroundImage = findViewById(R.id.imvBackground)
        upImage = findViewById(R.id.imvUp)
        val centerPillImage = findViewById<ImageView>(R.id.imvCenterPill)
        downImage = findViewById(R.id.imvDown)

        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.tvAttrs)
        plusResId =
            attrArray.getResourceId(9, R.drawable.ic_plus)
        attrArray.getResourceId(10, R.drawable.ic_plus_press)
        minusResId =
            attrArray.getResourceId(
                4,
                R.drawable.ic_minus
            )
        attrArray.getResourceId(5, R.drawable.ic_minus_press)
        val centerIcon =
            attrArray.getResourceId(6, R.drawable.ic_vol)

        ResourceImageBinder.loadImage(backgroundImage, context, R.drawable.img_normal_pill)
        ResourceImageBinder.loadImage(upImage, context, plusResId)
        ResourceImageBinder.loadImage(centerPillImage, context, centerIcon)
        ResourceImageBinder.loadImage(downImage, context, minusResId)

        attrArray.recycle()

        // One Handler on the main looper is shared by both touch listeners, so any work they post
        // runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        // The index tells the listener which button it serves: 0 up, 1 down
        upImage.setOnTouchListener(PillButtonTouchListener(this, handler, 0))
        downImage.setOnTouchListener(PillButtonTouchListener(this, handler, 1))
    }

    /**
     * This is declared after init, so its null initializer runs after the touch listeners are
     * attached; set it once construction ends.
     */
    var listener: PillButtonListener? = null

    /**
     * The function is internal, so only code in this module can fire it, and the call is dropped
     * while listener is null.
     */
    internal fun onDownClick() {
        listener?.onDownClick()
    }

    internal fun onUpClick() {
        listener?.onUpClick()
    }
}
