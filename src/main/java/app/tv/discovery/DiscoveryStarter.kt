/*
 * Starts a device scan. The UI is first put into loading. With a network, a scan timeout is
 * scheduled and devices are fetched through a callback; without one, the UI shows an error.
 */
package app.tv.discovery

import android.os.Handler
import android.os.Looper
import app.dialog.NetworkChecker
import app.discovery.DiscoveryViewModel
import app.upnp.UpnpClient
import data.store.UiStateError
import data.store.UiStateLoading

class DiscoveryStarter(
    private val viewModel: DiscoveryViewModel,
    private val networkChecker: NetworkChecker,
    private val deviceWifiService: UpnpClient,
) {

    suspend fun start() {
        // Setting a LiveData value directly requires the caller to be on the main thread.
        viewModel.stateLiveData.value = UiStateLoading()

        if (networkChecker.isConnected()) {
            val timeoutHandler = Handler(Looper.getMainLooper())
            val scanTimeoutCheck = ScanTimeout(deviceWifiService, viewModel)
            // ScanTimeout fires 15000 ms later on the main looper, whenever results arrive.
            timeoutHandler.postDelayed(scanTimeoutCheck, 15000)

            viewModel.lastUpdated = System.currentTimeMillis()
            val scanCallback =
                DiscoveryCallback(viewModel, deviceWifiService)
            deviceWifiService.fetchDevices(scanCallback)
        } else {
            // set ui state to error
            viewModel.stateLiveData.value = UiStateError(-1)
        }
    }
}
