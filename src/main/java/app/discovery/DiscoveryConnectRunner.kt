/*
 * Connects the discovery screen to the TV whose address equals entityId, searching the list that
 * loadDiscoveryData returns. The first match wins, later duplicates are ignored, and a found
 * entity is passed to connectTv with true.
 */
package app.discovery

import androidx.lifecycle.lifecycleScope
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import kotlinx.coroutines.withContext

/**
 * Runs DiscoveryDataCoroutine(fragment)() on the lifecycle coroutine context,
 * then either connects the matching or a new entity for that address.
 */
internal class DiscoveryConnectRunner(
    private val fragment: DiscoveryFragment,
    private val entityId: String
) {
    suspend operator fun invoke() {
        // withContext runs the load under the lifecycle scope's context, so it uses that scope's
        // dispatcher and is cancelled along with that scope.
        val entities = withContext(fragment.lifecycleScope.coroutineContext) {
            fragment.loadDiscoveryData()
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
