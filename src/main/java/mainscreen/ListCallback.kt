/*
 * A bottom-bar tab handler that navigates to a destination id taken from ids, picked by the kind
 * given at construction.
 */
package mainscreen

import bottomnav.BottomTab
import com.utility.remotetv.ui.main.MainActivity

/**
 * The Cast (kind 0) and Settings (kind 1) tabs of MainActivity's bottom bar: open destination
 * ids[kind + 1] (ids = remote, cast, settings), unless it is already showing.
 */
class ListCallback(
    private val activity: MainActivity,
    private val ids: List<Int>,
    private val kind: Int,
) : (BottomTab) -> Unit {
    override fun invoke(tab: BottomTab) {
        // Offset by one because ids[0] is the remote: kind 0 gives ids[1] and kind 1 gives ids[2].
        // ids needs at least kind + 2 entries, or this throws.
        val target = ids[kind + 1]
        val nav = activity.getNavController()
        // Tapping the tab of the screen already showing does nothing, so that screen is not pushed
        // a second time.
        if (nav.currentDestination?.id == target) return
        nav.navigate(target, null, null)
    }
}
