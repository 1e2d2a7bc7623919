/*
 * A Runnable that ends a scan with no result: it stops the client and publishes the empty list.
 */
package app.tv.discovery

import androidx.lifecycle.viewModelScope
import app.discovery.DiscoveryViewModel
import app.upnp.UpnpClient
import data.store.UiStateEntities
import kotlinx.coroutines.isActive

/**
 * Runs 15 s after a scan starts. When no TV was listed by then, the SSDP search stops and the
 * empty list is published, which shows the no-TV panel. A view model already cleared is left alone.
 */
class ScanTimeout(
    private val upnpClient: UpnpClient,
    private val viewModel: DiscoveryViewModel,
) : Runnable {
    override fun run() {
        if (!viewModel.viewModelScope.isActive) return
        // A scan that has listed even one TV keeps running.
        if (viewModel.entities.isEmpty()) {
            upnpClient.shutdown()
            // LiveData.value may be set only on the main thread, so this Runnable must run there.
            viewModel.stateLiveData.value = UiStateEntities(viewModel.entities, null)
        }
    }
}
