/*
 * Suspends to return all entities from the scanning screen's view model, and requires that view
 * model to be a DiscoveryViewModel.
 */
package app.discovery

import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment

internal class ScanningDevicesLoader(
    private val fragment: ScanningDiscoveryFragment
) {
    suspend operator fun invoke(): List<TvEntity> =
        (fragment.viewModel as DiscoveryViewModel).loadAllEntities()
}
