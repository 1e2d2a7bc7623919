/*
 * The order of the conditions below decides the outcome. Kind 5 is checked first, then any
 * Activity owner finishes regardless of kind, then kind 12's one-time close request, then the exit
 * dialog for the remote screens. Everything else passes the press on.
 */
package app.navigation

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.dialog2.ExitDialogFragment
import com.utility.remotetv.ui.main.fragment.changetyperemote.ChangeTypeRemoteFragment
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment

/**
 * Back handling of several screens, by kind: 5 the connecting screen (back cancels the pairing and
 * returns, as its Disconnect text and back arrow do); 6 the normal remote and 7 the "one" remote
 * (the main screen's start: back offers the exit dialog, whose Exit closes the app); 12 the
 * change-type screen (back takes its back arrow's path, whose own back comes here again and goes on
 * to the pop); 1 an activity owner (it finishes); the others (4 the cast tab, 8, 9, 10, 11 the
 * scan, found-TVs, scan-failed and settings screens) hand back on to the next handler, the nav
 * host's pop. The screens pass `false` where addCallback's `enabled` argument keeps its default, so
 * only an explicit `true` is read.
 */
class BackPressHandler(private val kind: Int, private val owner: Any, enabled: Boolean) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when {
            kind == 5 -> (owner as ConnectingTVFragment).releaseResources()
            owner is Activity -> owner.finish()
            // Only the first back press sets closeRequested. Once it is true, this branch is
            // skipped and the press falls through to the pass-on branch at the end.
            kind == 12 && (owner as ChangeTypeRemoteFragment).viewModel.closeRequested.value != true ->
                owner.viewModel.closeRequested.value = true
            kind == 6 || kind == 7 -> {
                val activity = (owner as Fragment).requireActivity()
                // Every press builds and shows a new exit dialog, tagged exit_dialog in the child
                // fragment manager. Its exit callback finishes the hosting activity.
                ExitDialogFragment(activity, owner.lifecycle, false)
                    .apply { exitCallback = { activity.finish() } }
                    .show(owner.childFragmentManager, "exit_dialog")
            }
            else -> {
                // The callback disables itself so the dispatcher skips it and reaches the next
                // handler instead of calling back here. Re-enabling it right after means the next
                // press is handled here again.
                isEnabled = false
                (owner as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
