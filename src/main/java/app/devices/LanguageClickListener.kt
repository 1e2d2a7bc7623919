/*
 * Moves the language list's single tick to the tapped row, then passes the choice on.
 */
package app.devices

import android.view.View
import com.utility.remotetv.data.model.LanguageItem

/**
 * Tap on a language row: the tick moves to this row and the choice goes to the adapter's handler
 * (DiscoveryResultHandler kind 2, which saves the language and restarts the main screen).
 */
class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val item: LanguageItem,
    private val position: Int,
    private val holder: LanguageViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val previous = adapter.selectedPosition
        // An index outside the list is skipped, so nothing is unticked when no valid row was
        // chosen before.
        if (previous in adapter.languages.indices) {
            adapter.languages[previous].isChoose = false
            adapter.notifyItemChanged(previous)
        }
        item.isChoose = true
        adapter.selectedPosition = position
        // The holder's current adapter position is refreshed, which can differ from position if
        // the list has changed since the row was bound.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
        adapter.onClickItemLanguage(item, position)
    }
}
