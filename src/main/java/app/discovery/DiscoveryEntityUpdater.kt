/*
 * Connects the given TV from the discovery screen, passing connectTv true only when the view
 * model's loadEntity returns an entity for its id.
 */
package app.discovery

import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment

internal class DiscoveryEntityUpdater(
    private val fragment: DiscoveryFragment,
    private val entity: TvEntity
) {
    suspend operator fun invoke() {
        val isConnected = fragment.viewModel.loadEntity(entity.id) != null
        (fragment.requireMyActivity() as MainActivity).connectTv(entity, isConnected)
    }
}
