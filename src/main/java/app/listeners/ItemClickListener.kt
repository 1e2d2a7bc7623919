/*
 * Handles clicks on an item at a fixed position, and kind decides how the holder is treated. With
 * kind 0 a CustomRatingBar is set to position + 1, so index 2 gives a rating of 3, and the rating
 * is passed on to the RateAppDialog. Other kinds treat the holder as a SelectionAdapter: they move
 * the selection, report the clicked item and redraw the old and new rows.
 */
package app.listeners

import android.view.View
import app.ui.filelist.SelectionAdapter
import callbacks.RatingHolder
import com.utility.remotetv.ui.widget.CustomRatingBar
import rating.RateAppDialog

class ItemClickListener(private val position: Int, private val kind: Int, private val holder: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bar = holder as CustomRatingBar
                // Positions start at zero and ratings at one, hence the + 1.
                bar.rating = position + 1
                bar.updateRating()

                bar.callbackRating?.let {
                    ((it as RatingHolder).owner as RateAppDialog).updateRating(bar.rating)
                }
            }

            1 -> {
                val b = holder as SelectionAdapter
                // The old index is saved before it is overwritten, so the previously selected row
                // can still be redrawn.
                val previousIndex = b.selectedPosition
                b.selectedPosition = position
                val selectedItem = b.items[position]
                b.onItemClick(selectedItem)
                b.notifyItemChanged(previousIndex)
                b.notifyItemChanged(b.selectedPosition)
            }

            else -> {
                // This order gives the same result as kind 1. The old selectedPosition is redrawn
                // before it is replaced, and selectedPosition is assigned last.
                val b = holder as SelectionAdapter
                b.onItemClick(b.items[position])
                b.notifyItemChanged(b.selectedPosition)
                b.notifyItemChanged(position)
                b.selectedPosition = position
            }
        }
    }
}
