/*
 * One callback type serves several events, told apart by kind. Only kind 1 acts, and the argument
 * is never read.
 */
package mainscreen

import com.utility.remotetv.ui.main.MainActivity

/**
 * Callbacks of MainActivity: kind 1 is the Remote tab of the bottom bar (back to the remote
 * screen); kinds 2 and 3 are the in-app update results, after which the screen simply goes on.
 */
class MainCallback(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> activity.navigateToRemoteHome()
            else -> Unit
        }
    }
}
