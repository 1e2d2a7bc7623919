/*
 * Draws page dots as filled circles on a Canvas. setIndicatorMaxCount sets the dot count, and
 * setIndicatorActive picks which dot is coloured. onMeasure asks for room from the dimension
 * resources. onSizeChanged records the laid-out height, and the dot offsets in positions are
 * computed from that height. onDraw draws count circles at those offsets, colouring the one at
 * activeIndex.
 */
package com.utility.remotetv.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Row of page dots under the onboarding pager. The active dot is drawn color_8C31FF, the others
 * grey. Each dot is as wide as the view is high, with spacing between dots.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Number of dots, set by setIndicatorMaxCount.
     */
    var count = 0
        private set

    /**
     * Dot size in pixels: the view's height once it is laid out.
     */
    var itemHeight = 0

    val spacing: Float = resources.getDimension(R.dimen.widget_indicator_spacing)

    /**
     * Left offset of each dot, in dot order (reversed for right-to-left layouts). Empty while
     * there is at most one dot.
     */
    val positions: MutableList<Float> = ArrayList()

    private var activeIndex = 0
    private val dotSize = resources.getDimensionPixelSize(R.dimen.widget_indicator_dot_size)
    private val activeColor = resources.getColor(R.color.color_8C31FF, null)
    private val inactiveColor = resources.getColor(R.color.widget_indicator_inactive, null)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setIndicatorMaxCount(max: Int) {
        count = max
        updatePositions()
        requestLayout()
        invalidate()
    }

    fun setIndicatorActive(index: Int) {
        activeIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Three dots of size 20 with spacing 10 want 3·20 + 2·10 = 80 px before padding. No dots
        // want 0.
        val wanted = if (count > 0) (count * dotSize + (count - 1) * spacing).toInt() else 0
        // resolveSize keeps within the parent's limits, so an exact or smaller size from the
        // parent wins over the wanted size.
        setMeasuredDimension(
            resolveSize(wanted + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The dots are sized from the real height rather than dotSize, so the offsets are
        // recomputed here whenever the view is resized.
        itemHeight = h
        updatePositions()
    }

    /**
     * Offsets step by item height plus spacing: height 20 and spacing 10 give 0, 30, 60.
     */
    private fun updatePositions() {
        positions.clear()
        if (count > 1) {
            for (i in 0 until count) {
                positions.add(i * (itemHeight + spacing))
            }
        }
        // In right-to-left layouts, offsets 0, 30, 60 become 60, 30, 0, so dot 0 is drawn at the
        // right edge.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            positions.reverse()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle's diameter is the view height, so each dot fills its square cell.
        val radius = itemHeight / 2f
        for (i in 0 until count) {
            paint.color = if (i == activeIndex) activeColor else inactiveColor
            // A single dot has no stored offset and falls back to 0, the left edge.
            val left = positions.getOrElse(i) { 0f }
            canvas.drawCircle(left + radius, height / 2f, radius, paint)
        }
    }
}
