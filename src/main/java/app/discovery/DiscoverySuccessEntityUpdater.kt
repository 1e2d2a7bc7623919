/*
 * Connects the given TV from the success screen. The flag passed to connectTv is true only if the
 * view model's loadEntity returns an entity for that id, so a TV it does not know connects with
 * false.
 */
package app.discovery

import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment

internal class DiscoverySuccessEntityUpdater(
    private val fragment: DiscoverySuccessFragment,
    private val entity: TvEntity
) {
    suspend operator fun invoke() {
        val isConnected = fragment.viewModel.loadEntity(entity.id) != null
        (fragment.requireMyActivity() as MainActivity).connectTv(entity, isConnected)
    }
}
