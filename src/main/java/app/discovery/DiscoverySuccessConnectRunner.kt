/*
 * Does the same address-lookup connect as the discovery screen's runner, but for the success
 * screen. Entities come from DiscoverySuccessLoader, and the first one whose address equals
 * entityId is connected with true. With no match, a TvEntity holding only that address is
 * connected with false.
 */
package app.discovery

import androidx.lifecycle.lifecycleScope
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import kotlinx.coroutines.withContext

internal class DiscoverySuccessConnectRunner(
    private val fragment: DiscoverySuccessFragment,
    private val entityId: String
) {
    suspend operator fun invoke() {
        // The load runs under the fragment's lifecycle scope context.
        val entities = withContext(fragment.lifecycleScope.coroutineContext) {
            DiscoverySuccessLoader(fragment)()
        }
        val entity = entities.find { it.address == entityId }
        if (entity == null) {
            val fallback = TvEntity(
                address = entityId
            )
            (fragment.requireMyActivity() as MainActivity).connectTv(fallback, false)
        } else {
            (fragment.requireMyActivity() as MainActivity).connectTv(entity, true)
        }
    }
}
