/*
 * A function object that passes each new star count to the rating dialog.
 */
package callbacks

import rating.RateAppDialog

/**
 * The rating bar's listener of the rating dialog: a new star count redraws the dialog's title,
 * text and button (ItemClickListener kind 0 calls it through owner).
 */
class RatingHolder(val owner: Any) : (Int) -> Unit {
    /**
     * owner must be a RateAppDialog; any other type throws ClassCastException.
     */
    override fun invoke(rating: Int) {
        (owner as RateAppDialog).updateRating(rating)
    }
}
