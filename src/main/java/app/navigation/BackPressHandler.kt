package app.navigation

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment

/**
 * Back handling of several screens, by kind: 5 the connecting screen (back cancels the pairing and
 * returns, as its Disconnect text and back arrow do); 6 the normal remote and 7 the "one" remote
 * (leave the app from the remote, its start screen); 8, 9, 10, 11 the scan, found-TVs, scan-failed
 * and settings screens; 1 an activity owner (it finishes). The screens register it disabled except
 * the connecting screen, so back keeps its default handling until it is enabled.
 */
class BackPressHandler(private val kind: Int, private val owner: Any, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        when {
            kind == 5 -> (owner as ConnectingTVFragment).releaseResources()
            owner is Activity -> owner.finish()
            else -> (owner as Fragment).activity?.finish()
        }
    }
}
