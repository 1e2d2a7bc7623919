/*
 * Connects the scanning screen to the TV whose address is entityId, loading the view model's
 * entities under the fragment's lifecycle scope context. The first address match is connected with
 * true. With no match, a TvEntity built from the address alone is connected with false.
 */
package app.discovery

import androidx.lifecycle.lifecycleScope
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment
import kotlinx.coroutines.withContext

internal class ScanningConnectRunner(
    private val fragment: ScanningDiscoveryFragment,
    private val entityId: String
) {
    suspend operator fun invoke() {
        val entities = withContext(fragment.lifecycleScope.coroutineContext) {
            ScanningDevicesLoader(fragment)()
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
