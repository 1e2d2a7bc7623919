/*
 * Builds five equal-width star ImageViews in code, and each star's click goes through an
 * ItemClickListener that carries its position and this bar. The bar holds the current rating and
 * callbackRating. updateRating repaints the stars from rating, so a change to rating becomes
 * visible only after updateRating runs.
 */
package com.utility.remotetv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.listeners.ItemClickListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Five stars in a row for the rating dialog. Tapping star n (ItemClickListener kind 0) sets the
 * rating to n + 1, fills stars 1..rating and tells callbackRating.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The chosen number of stars, 0 to 5. */
    var rating = 0

    /** The listener set by setRatingChangeListener (a RatingHolder in the rating dialog). */
    var callbackRating: ((Int) -> Unit)? = null

    /**
     * The stars in left-to-right order, so the index matches the position given to each star's
     * listener.
     */
    private val stars = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        for (position in 0 until 5) {
            val star = ImageView(context)
            star.setOnClickListener(ItemClickListener(position, 0, this))
            // Width 0 with weight 1 splits the row's width equally among the five stars.
            addView(star, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            stars.add(star)
        }
        // Rating starts at 0, so the first draw shows every star unselected.
        updateRating()
    }

    fun setRatingChangeListener(listener: (Int) -> Unit) {
        callbackRating = listener
    }

    /** Redraws the stars for the current rating. */
    fun updateRating() {
        for ((index, star) in stars.withIndex()) {
            // Rating 3 fills indices 0, 1 and 2 and leaves 3 and 4 unselected.
            star.setImageResource(if (index < rating) R.drawable.ic_star_selected else R.drawable.ic_star_unselected)
        }
    }
}
