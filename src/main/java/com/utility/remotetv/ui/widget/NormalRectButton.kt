/*
 * Builds a rectangular card button from layout_normal_rect_button, with icon and background
 * drawables taken from AttrIds.tvAttrs or from defaults. The card is made transparent and given an
 * elevation, and setClickListener attaches a ButtonTouchListener to the whole card.
 */
package com.utility.remotetv.ui.widget

import app.component.AttrIds
import app.listeners.ButtonTouchListener
import layoutIdLookup.ResourceImageBinder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class NormalRectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    val backgroundImage: ImageView

    val backgroundResId: Int
    val pressedBackgroundResId: Int

    init {
        inflate(context, R.layout.layout_normal_rect_button, this)
        backgroundImage = findViewById(R.id.imvBackground)
        val iconImage = findViewById<ImageView>(R.id.imvIcon)

        // getResourceId falls back to the default when the indexed attribute is missing, so the
        // button shows built-in drawables when attrs is null.
        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.tvAttrs)
        val iconResId = attrArray.getResourceId(7, R.drawable.ic_source_normal)
        val iconPressedResId =
            attrArray.getResourceId(8, R.drawable.ic_source_normal_press)
        backgroundResId =
            attrArray.getResourceId(0, R.drawable.img_rect_normal_btn)
        pressedBackgroundResId =
            attrArray.getResourceId(
                2,
                R.drawable.img_rect_normal_btn_press
            )

        iconImage.setImageResource(iconResId)
        ResourceImageBinder.loadImage(backgroundImage, context, backgroundResId)

        // A transparent card colour leaves backgroundImage as the visible face. cardElevation
        // takes pixels, so 16f is not scaled by screen density.
        setCardBackgroundColor(resources.getColor(R.color.transparent, null))
        cardElevation = 16f
        attrArray.recycle()
    }

    /**
     * Unlike CircularNormalButton, this puts the listener on the card itself, so a touch anywhere
     * on the card counts, and each call replaces the previous touch listener.
     */
    fun setClickListener(action: (view: View) -> Unit) {
        setOnTouchListener(ButtonTouchListener(this, action, 1))
    }
}
