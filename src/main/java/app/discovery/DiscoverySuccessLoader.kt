/*
 * Suspends to fetch every entity that the success screen's view model returns from
 * loadAllEntities. The success connect runner then searches this list by address.
 */
package app.discovery

import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment

internal class DiscoverySuccessLoader(
    private val fragment: DiscoverySuccessFragment
) {
    suspend operator fun invoke(): List<TvEntity> =
        fragment.viewModel.loadAllEntities()
}
