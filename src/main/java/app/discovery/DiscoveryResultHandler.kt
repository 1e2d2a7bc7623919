/*
 * Handles an (item, extra) pair from one of four screens, with the type code choosing the screen
 * and how both arguments are cast. Type 0 connects to a device, type 1 handles a tap on a
 * discovered device, type 2 saves a language and restarts the app, and any other type updates the
 * remote tab after a settings change. Each path returns Unit.
 */
package app.discovery

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.BottomNavBase
import app.dialog.DialogUtils
import app.dialog2.DefaultCallback
import mainscreen.MainCallback
import remote.ConnectStatus
import app.tv.discovery.BaseFragment
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.LanguageItem
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import com.utility.remotetv.ui.main.fragment.language.LanguageFragment
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import kotlinx.coroutines.launch

class DiscoveryResultHandler(private val target: BaseFragment<*>, private val type: Int) : (Any?, Any?) -> Any? {
    override fun invoke(device: Any?, position: Any?): Any? {
        when (type) {
            0 -> (target as DiscoveryFragment).connectToDevice(device as TvEntity, position as Int)
            1 -> {
                val tv = device as TvEntity
                val index = position as Int
                val fragment = target as DiscoverySuccessFragment
                if (fragment.networkConnectivity.isConnected()) {
                    val f = (fragment.myActivity as MainActivity).getRemoteTvController()
                    // When the status is open and the tapped device's address matches the current
                    // one, a disconnect is offered, and the dialog gets a refresher bound to this
                    // row's index.
                    if (f.getConnectStatus() == ConnectStatus.CONNECT_STATUS_OPEN && tv.address == MainActivity.deviceDescription) {
                        (fragment.myActivity as MainActivity).showDisconnectDialog(DeviceAdapterRefresher(fragment, index, 1))
                    } else fragment.lifecycleScope.launch { DiscoverySuccessEntityUpdater(fragment, tv)() }
                    // The scanner stops in both connected branches, right after the dialog or the
                    // update is started.
                    fragment.viewModel.scanner.stop()
                } else {
                    DialogUtils.showNoInternetDialog(fragment.myActivity, DefaultCallback(29), DefaultCallback(27))
                }
            }
            2 -> {
                val fragment = target as LanguageFragment
                val languageToSave = device as LanguageItem
                position as Int
                val e = fragment.viewModel
                e.preferenceHelper.editor.apply {
                    putString("current_language_code", languageToSave.code)
                    apply()
                }

                // If the cast fails or the fragment is detached, the result is null, so the remote
                // reset is skipped instead of crashing.
                val mainActivity = try {
                    fragment.requireActivity() as MainActivity
                } catch (e: Exception) {
                    null
                }
                mainActivity?.resetRemoteState()

                val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
                // Closes this activity and those below it with the same affinity before a fresh
                // MainActivity is started.
                fragment.requireActivity().finishAffinity()
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as SettingsFragment
                device as String
                // Only a bundle flagged is_change triggers the update, and the remote destination
                // follows the stored type: one_remote selects controllerOneFragment and any other
                // value selects controllerNormalFragment.
                if ((position as Bundle).getBoolean("is_change")) {
                    try {
                        val mainActivity = fragment.myActivity as MainActivity
                        mainActivity.remoteFragmentId = if (mainActivity.preferenceHelper.getRemoteType() == "one_remote") R.id.controllerOneFragment else R.id.controllerNormalFragment
                        (mainActivity.getBinding() as BottomNavBase).bottomNav.onRemoteClick = MainCallback(mainActivity, 1)
                    } catch (exc: Exception) {
                        // A cast failure here, such as a binding that isn't a BottomNavBase, is
                        // logged and otherwise ignored.
                        exc.printStackTrace()
                    }
                }
            }
        }
        return Unit
    }
}
