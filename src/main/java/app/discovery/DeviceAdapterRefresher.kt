/*
 * Refreshes a single row of a discovery screen's device list when invoked, serving as a
 * no-argument callback.
 */
package app.discovery

import app.tv.discovery.BaseFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment

class DeviceAdapterRefresher(
    private val target: BaseFragment<*>,
    private val position: Int,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Type 0 expects a DiscoveryFragment, and any other type casts to
        // DiscoverySuccessFragment, so a mismatched target throws.
        when(type) {
            0 -> (target as DiscoveryFragment).deviceAdapter.notifyItemChanged(position)
            else -> (target as DiscoverySuccessFragment).deviceAdapter.notifyItemChanged(position)
        }
        return Unit
    }
}
