/*
 * Fetches a device's UPnP description from its location, or returns an empty DeviceInfo when the
 * location is null.
 */
package app.tv.discovery

import app.upnpdevice.DeviceInfo
import deviceinfo.DeviceRecord
import app.upnp.UpnpClient

internal suspend fun LocationLookupJob(
    upnpClient: UpnpClient,
    deviceRequest: DeviceRecord
): DeviceInfo {
    val location = deviceRequest.location
    return if (location != null) {
        UpnpClient.fetchDeviceInfo(location)
    } else DeviceInfo()
}
