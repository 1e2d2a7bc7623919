/*
 * Turns one discovered UPnP device into a TV entry for the discovery list. It fetches the device
 * description off the main thread, drops devices whose manufacturer does not match, and looks the
 * result up in the in-memory list or the store. A changed address is saved and copied into the
 * list, then the whole list is pushed to the UI state.
 */
package app.tv.discovery

import app.discovery.DiscoveryViewModel
import deviceinfo.DeviceRecord
import ids.DeviceIdGenerator
import app.upnp.UpnpClient
import com.utility.remotetv.data.model.TvEntity
import data.store.UiStateEntities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoSyncer(
    private val deviceWifiService: UpnpClient,
    private val device: DeviceRecord,
    private val viewModel: DiscoveryViewModel,
) {
    suspend fun sync() {
        // Runs on the default dispatcher. A null location is passed as an empty string instead of
        // skipping the fetch.
        val deviceInfo = withContext(Dispatchers.Default) {
            UpnpClient.fetchDeviceInfo(device.location ?: "")
        }

        // Only this exact manufacturer string passes; any other value ends the sync with no state
        // change.
        if (deviceInfo.manufacturer != "Samsung Electronics") return

        val tvEntity =
            TvEntity(
                id = DeviceIdGenerator.generate(deviceInfo.udn),
                deviceName = deviceInfo.modelName,
                displayName = deviceInfo.friendlyName,
                brand = deviceInfo.manufacturer,
                // the address the TV answered from, which the remote connects to
                address = device.address.hostAddress ?: "",
                )

        val current = withContext(Dispatchers.IO) {
            // The list is searched first. The store is asked only when the loaded flag is set, so
            // before that a TV missing from the list counts as new.
            var entity = viewModel.entities.find { it.brand == tvEntity.brand && it.id == tvEntity.id }
            if (entity == null && viewModel.loaded) {
                entity = viewModel.loadEntity(tvEntity.id)
            }
            entity
        }

        var index = -1
        if (current != null && current.id == tvEntity.id) {
            // When the TV answers from a new address, the stored record is rewritten and its list
            // position is recorded for the copy below. An unchanged address leaves index at -1.
            if (current.address != tvEntity.address) {
                current.address = tvEntity.address
                viewModel.repositorySource.insert(current)
                for (i in viewModel.entities.indices) {
                    val entity = viewModel.entities[i]
                    if (entity.id == tvEntity.id) {
                        index = i
                        break
                    }
                }
            }
        }

        // A TV seen for the first time is added to the list.
        if (current == null) {
            viewModel.entities.add(tvEntity)
        } else if (viewModel.entities.none { it.id == current.id }) {
            // A TV loaded from the store but missing from the list is added as well.
            viewModel.entities.add(current)
        }

        // Copies the new address into the list entry, which matters when that entry is a different
        // object from current.
        if (index >= 0) {
            val entity = viewModel.entities[index]
            entity.address = current!!.address
        }

        // push to ui
        viewModel.stateLiveData.value =
            UiStateEntities(
                entities = viewModel.entities,
                action = null,
            )
    }
}
