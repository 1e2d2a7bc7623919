package app.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment

/**
 * Back on the remote screens (kind 6 the normal remote, 7 the "one" remote): leaves the app from
 * the remote, its start screen. Registered disabled by the screens, so back keeps its default
 * handling until it is enabled. Kind 5 is the connecting screen: back cancels the pairing and
 * returns, as its Disconnect text and back arrow do.
 */
class BackPressHandler(private val kind: Int, private val fragment: Fragment, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        if (kind == 5) {
            (fragment as ConnectingTVFragment).releaseResources()
            return
        }
        fragment.activity?.finish()
    }
}
