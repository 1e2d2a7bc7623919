/*
 * A Runnable that starts a fresh SSDP search while the view model's device list is still empty.
 */
package app.tv.discovery

import androidx.lifecycle.viewModelScope
import app.discovery.DiscoveryViewModel
import app.upnp.UpnpClient
import kotlinx.coroutines.isActive

/**
 * Tries the search again when the devices that answered so far gave no TV. A search that is still
 * running keeps going (the new request is refused and only logged); a stopped one starts again.
 */
class DiscoveryRetry(
    private val viewModel: DiscoveryViewModel,
    private val upnpClient: UpnpClient,
) : Runnable {
    override fun run() {
        // Once the view model is cleared its scope is no longer active, and no new search is
        // started for it.
        if (!viewModel.viewModelScope.isActive) return
        if (viewModel.entities.isEmpty()) {
            // A new DiscoveryCallback routes the answers of the new search to the same view model
            // and client.
            upnpClient.fetchDevices(DiscoveryCallback(viewModel, upnpClient))
        }
    }
}
