/*
 * Reacts to discovery results, with the type code picking the role. Type 0 takes a typed IP
 * address and starts a connect attempt in the fragment's lifecycle scope, while any other type
 * consumes a UiState from the scan. A loading state shows the loading view, and a non-empty entity
 * list goes to the success screen in a bundle and stops the scanner. An empty list logs a failure
 * and reveals the failure views, and an error goes to the scanning screen.
 */
package app.discovery

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import data.store.UiState
import data.store.UiStateEntities
import data.store.UiStateError
import data.store.UiStateLoading
import kotlinx.coroutines.launch
import layoutIdLookup.ResourceImageBinder
import layoutIdLookup.show
import com.utility.remotetv.ui.main.fragment.discovery.clLoadDeviceFail
import com.utility.remotetv.ui.main.fragment.discovery.imgRemote

class DiscoveryScanHandler(private val fragment: DiscoveryFragment, private val type: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                val ipInput = it as String
                fragment.lifecycleScope.launch { DiscoveryConnectRunner(fragment, ipInput)() }
            }
            else -> {
                val state = it as UiState?
                // Once the network is back, this result only clears the flag.
                if (fragment.waitingForNetwork) {
                    // If there is no active network, or it isn't connected, the flag stays set and
                    // the state is still processed below.
                    val connectivityManager = fragment.myContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        fragment.waitingForNetwork = false
                        return Unit
                    }
                }

                // A null state throws here, before any branch runs.
                state!!
                when (state) {
                    is UiStateLoading -> fragment.showLoading()
                    is UiStateEntities -> {
                        val entities = state.data as List<*>?
                        if (entities?.toMutableList()?.size!! > 0) {
                            val bundle = bundleOf("DATA_KEY" to state.data)
                            fragment.navigateSafely(R.id.discoverySuccessFragment, bundle)
                            // The list holds the result now: the search ends, so a later scan can start.
                            fragment.viewModel.scanner.stop()
                        } else if ((entities as Collection<*>).toMutableList().size == 0) {
                            fragment.firebaseAnalyticsHelper.logEvent("Scanning_device_fail")
                            fragment.binding.also { binding ->
                                ResourceImageBinder.show(binding.imgRemote)
                                ResourceImageBinder.show(binding.clLoadDeviceFail)
                            }
                            fragment.viewModel.scanner.stop()
                        }
                    }
                    is UiStateError -> {
                        fragment.firebaseAnalyticsHelper.logEvent("Scanning_device_fail")
                        // Unlike an empty result, an error leaves the scanner running and moves to
                        // the scanning screen.
                        fragment.navigateSafely(R.id.scanningDiscoveryFragment)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
