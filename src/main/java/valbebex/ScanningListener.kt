/*
 * Forwards Connect SDK discovery events to the scanning activity. Events arrive only while this
 * listener is registered with the DiscoveryManager.
 */
package valbebex

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity

/** Feeds the TVs the discovery finds into the device list of [activity]. */
class ScanningListener(private val activity: DevicesScanningActivity) : DiscoveryManagerListener {

    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        activity.addDevice(device)
    }

    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
        // Updates go through addDevice as well, so addDevice has to cope with a device it already
        // lists.
        activity.addDevice(device)
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
        activity.removeDevice(device)
    }

    /**
     * Failures are not passed on; the list keeps the devices already found.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
    }
}
