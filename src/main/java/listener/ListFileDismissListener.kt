/*
 * Restores both sort labels through the activity's binding. It has to be set as the popup's
 * dismiss listener, or the labels stay unclickable after the first popup closes.
 */
package listener

import android.widget.PopupWindow
import com.utility.remotetv.ui.telrivik.ListFileActivity

/** Makes the sort labels clickable again once their popup is gone (the click listener disabled them). */
class ListFileDismissListener(private val activity: ListFileActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.binding.titleText.isClickable = true
        activity.binding.subtitleText.isClickable = true
    }
}
