/*
 * Bridges the SSDP search to device probing: each answer starts a coroutine that runs
 * TvDiscoveryJob with the client, the device and the view model.
 */
package app.tv.discovery

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.discovery.DiscoveryViewModel
import app.ssdp.DiscoveryListener
import app.upnp.UpnpClient
import deviceinfo.DeviceRecord
import kotlinx.coroutines.launch

/**
 * Hands each device that answers the SSDP search to TvDiscoveryJob, in the view model's scope.
 */
class DiscoveryCallback(
    private val viewModel: DiscoveryViewModel,
    private val upnpClient: UpnpClient,
) : DiscoveryListener {

    override fun onServiceDiscovered(service: DeviceRecord) {
        // Launching in viewModelScope gives each answer its own coroutine. Probes still running
        // are cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            TvDiscoveryJob(upnpClient, service, viewModel)
        }
    }

    /**
     * A failure here (a stray answer without USN, a search already running, a network error) is
     * only logged: ScanTimeout ends a scan that found nothing.
     */
    override fun onFailed(ex: Exception) {
        Log.e("DiscoveryCallback", "SSDP discovery: ", ex)
    }
}
