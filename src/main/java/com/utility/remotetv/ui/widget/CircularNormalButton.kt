/*
 * Builds a round button from layout_circular_normal_button. Its icon and shadow drawables come
 * from AttrIds.tvAttrs entries in the XML, with built-in drawables used when an attribute is
 * unset. Taps reach the caller through a ButtonTouchListener on mainImage, and callers choose that
 * image's picture through setMainBackgroundResource.
 */
package com.utility.remotetv.ui.widget

import app.component.AttrIds
import app.listeners.ButtonTouchListener
import layoutIdLookup.ResourceImageBinder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class CircularNormalButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val mainImage: ImageView
    val shadowImage: ImageView

    @DrawableRes
    val pressedIconResId: Int

    @DrawableRes
    val backgroundResId: Int

    @DrawableRes
    val shadowResId: Int

    init {
        inflate(context, R.layout.layout_circular_normal_button, this)
        mainImage = findViewById(R.id.btnMain)
        shadowImage = findViewById(R.id.imvShadow)

        val iconImage = findViewById<ImageView>(R.id.imvIcon)

        // Every read must happen before recycle at the end of init. getResourceId returns the
        // given default when the indexed attribute is absent, as it is when attrs is null.
        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.tvAttrs)
        val iconId =
            attrArray.getResourceId(7, R.drawable.ic_power_red)
        val pressedIconId =
            attrArray.getResourceId(8, R.drawable.ic_power_white)
        shadowResId =
            attrArray.getResourceId(11, R.drawable.img_circular_shadow_2)
        pressedIconResId =
            attrArray.getResourceId(1, R.drawable.ic_source_press)
        backgroundResId =
            attrArray.getResourceId(
                3,
                R.drawable.img_circular_btn
            )

        ResourceImageBinder.loadImage(iconImage, context, iconId)

        ResourceImageBinder.loadImage(shadowImage, context, shadowResId)
        attrArray.recycle()
    }

    /**
     * Only mainImage receives the touches, so a touch elsewhere in the frame does not reach
     * action. A View keeps one OnTouchListener, so calling this again replaces the earlier action.
     */
    fun setCLickListener(action: (view: View) -> Unit) {
        val touchListener = ButtonTouchListener(this, action, 0)
        mainImage.setOnTouchListener(touchListener)
    }

    fun setMainBackgroundResource(resId: Int) {
        ResourceImageBinder.loadImage(mainImage, context, resId)
    }
}
