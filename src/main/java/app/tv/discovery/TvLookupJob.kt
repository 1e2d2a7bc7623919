/*
 * Loads the stored entity whose id matches the given device's id, or null.
 */
package app.tv.discovery

import app.discovery.DiscoveryViewModel
import com.utility.remotetv.data.model.TvEntity

private suspend fun TvLookupJob(
    discoveryState: DiscoveryViewModel,
    device: TvEntity
): TvEntity? {
    return discoveryState.loadEntity(device.id)
}
