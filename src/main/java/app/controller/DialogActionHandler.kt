/*
 * Callback tied to a ConnectionDialog and a ControllerOneFragment whose behaviour is chosen by the
 * constructor that built it. The (dialog, fragment) order gives index 0, which sends the RemoteKey
 * it receives. The (fragment, dialog) order gives index 1, which vibrates and shows the dialog.
 */
package app.controller

import app.dialog2.ConnectionDialog
import remote.RemoteKey
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment

class DialogActionHandler private constructor(
    private val index: Int,
    private val dialog: ConnectionDialog,
    private val fragment: ControllerOneFragment,
) : (Any?) -> Unit {

    constructor(dialog: ConnectionDialog, fragment: ControllerOneFragment) : this(0, dialog, fragment)
    constructor(fragment: ControllerOneFragment, dialog: ConnectionDialog) : this(1, dialog, fragment)

    override fun invoke(arg: Any?) {
        when (index) {
            // Key picked in the dialog
            0 -> {
                // The argument must be a RemoteKey; any other value, null included, throws
                // ClassCastException.
                val key = arg as RemoteKey
                // The dialog is dismissed only when deviceDescription is empty, but the key is
                // sent in either case.
                if (MainActivity.deviceDescription.isEmpty()) {
                    dialog.dismiss()
                }
                fragment.sendKey(key, "Click")
            }
            // View clicked to open the dialog
            else -> {
                fragment.mainActivity.vibrateFeedback()
                dialog.show()
            }
        }
    }
}
