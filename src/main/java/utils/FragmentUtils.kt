/*
 * The safe cast also makes the call a no-op for a detached fragment, since its activity is then
 * null.
 */
package utils

import androidx.fragment.app.Fragment
import com.utility.remotetv.ui.main.MainActivity

/**
 * Feedback of a remote button press: the haptic pulse of the main screen (when the user has it
 * on). Does nothing when the fragment is not hosted by MainActivity.
 */
object FragmentUtils {
    fun performClickFeedback(fragment: Fragment) {
        (fragment.activity as? MainActivity)?.vibrateFeedback()
    }
}
