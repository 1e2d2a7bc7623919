/*
 * Routes clicks on the file list screen by kind. Kinds 0 and 1 disable the tapped view and drop
 * the sort-by or sort-type popup below it, start-aligned. Any other kind finishes the activity.
 */
package app.telrivik.listener

import android.view.Gravity
import android.view.View
import com.utility.remotetv.ui.telrivik.ListFileActivity

class ListFileClickListener(val activity:ListFileActivity,val kind:Int):View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                v.isClickable = false
                activity.popupSortBy.showAsDropDown(v, 0, 0, Gravity.START)
            }
            1 -> {
                v.isClickable = false
                activity.popupSortType.showAsDropDown(v, 0, 0, Gravity.START)
            }
            else -> {
                activity.finish()
            }
        }
    }
}
