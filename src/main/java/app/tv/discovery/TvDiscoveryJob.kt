/*
 * Handles one discovered device record: it fetches the device description on the IO dispatcher and
 * keeps only devices whose manufacturer is exactly "Samsung Electronics". A new device is merged
 * with any stored entity that has the same id and then appended to the view model's entity list.
 * If the list is still empty, a DiscoveryRetry is scheduled on the main looper; otherwise the list
 * is posted to stateLiveData and the view model is marked loaded.
 */
package app.tv.discovery

import ids.DeviceIdGenerator
import deviceinfo.DeviceRecord
import app.upnp.UpnpClient
import app.discovery.DiscoveryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Handler
import android.os.Looper
import com.utility.remotetv.data.model.TvEntity
import data.store.UiStateEntities

internal suspend fun TvDiscoveryJob(
    upnpClient: UpnpClient,
    deviceRequest: DeviceRecord,
    discoveryState: DiscoveryViewModel
) {

    val deviceInfo =
        withContext(Dispatchers.IO) {
            LocationLookupJob(
                upnpClient,
                deviceRequest
            )
        }
    if (deviceInfo.manufacturer == "Samsung Electronics") {
        val device =
            TvEntity(
                DeviceIdGenerator.generate(deviceInfo.udn),
                deviceInfo.friendlyName,
                deviceInfo.modelName,
                deviceInfo.manufacturer
            )
        // A device whose id is already in the list is skipped, so duplicates are never added.
        if (null == discoveryState.entities.find { it.id == device.id }) {
            device.address = deviceRequest.address.hostAddress as String
            val tvEntity = discoveryState.loadEntity(device.id)
            if (null != tvEntity){
                // The stored token is always carried over, but stored names replace the fetched
                // ones only when they are non-empty.
                device.token = tvEntity.token
                if(tvEntity.deviceName.isNotEmpty()){
                    device.deviceName = tvEntity.deviceName
                }
                if (tvEntity.displayName.isNotEmpty()) {
                    device.displayName = tvEntity.displayName
                }

                // A changed address is saved to the store.
                if (tvEntity.address != device.address){
                    // Writes the device only when the stored address differs; the list entry is
                    // added either way.
                    discoveryState.repositorySource.insert(device)
                }
            }
            discoveryState.entities.add(device)
        }
    }
    // An example of the delay: if lastUpdated was 4000 ms ago, the retry waits 15000 − 4000 =
    // 11000 ms.
    if (discoveryState.entities.isEmpty()) { //Try again 15 second
        Handler(Looper.getMainLooper()).postDelayed(
            DiscoveryRetry(
                discoveryState,
                upnpClient
            ), 15000L - (System.currentTimeMillis() - discoveryState.lastUpdated)

        )

    } else {
        val uiStateEntities = UiStateEntities(discoveryState.entities,null)
        // postValue lets this run off the main thread; loaded is set after the value is posted.
        discoveryState.stateLiveData.postValue(uiStateEntities)
        discoveryState.loaded = true
    }
}
