/*
 * Runs one settings action, chosen by the integer kind fixed at construction, when a view is
 * clicked. Kind 0 shows a rating dialog in the fragment's child fragment manager. Kinds 1 and 2,
 * and every other value, call the fragment's view model to open the policy, the terms or the share
 * chooser, and then turn off the host activity's ad manager.
 */
package settings.ui

import android.view.View
import app.dispatch.ActionDispatcher2
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import rating.RateAppDialog

class SettingsClickListener(
    settings: SettingsFragment,
    kind: Int
) : View.OnClickListener {
    val fragment: SettingsFragment
    val kind: Int

    init {
        fragment = settings
        this.kind = kind
    }

    override fun onClick(view: View) {
        // Any kind other than 0, 1 or 2, negatives included, takes the share branch.
        when (kind) {
            0 -> {
                val rateAppDialog = RateAppDialog()
                rateAppDialog.onReviewDone = ActionDispatcher2(fragment, 29)
                rateAppDialog.onDismiss = {

                }
                rateAppDialog.show(
                    fragment.childFragmentManager,
                    RateAppDialog::class.java.canonicalName
                )
            }

            1 -> {
                fragment.viewModel.onPolicyClick(view)
                // The fragment must be attached, or requireActivity throws; a host that is not
                // MainActivity makes the cast throw.
                val requireActivity = fragment.requireActivity()
                (requireActivity as MainActivity).getAdManager().setEnabled(false)
            }

            2 -> {
                fragment.viewModel.onServiceClick(view)
                val requireActivity = fragment.requireActivity()
                (requireActivity as MainActivity).getAdManager().setEnabled(false)
            }

            else -> {
                fragment.viewModel.onShareClick(view)
                val requireActivity = fragment.requireActivity()
                (requireActivity as MainActivity).getAdManager().setEnabled(false)
            }
        }
    }
}
