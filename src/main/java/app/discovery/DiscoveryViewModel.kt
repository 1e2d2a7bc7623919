package app.discovery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dialog.NetworkChecker
import app.tv.discovery.DiscoveryStarter
import app.tv.discovery.TvViewModel
import app.upnp.UpnpClient
import com.utility.remotetv.data.model.TvEntity
import kotlinx.coroutines.launch

class DiscoveryViewModel(
    private val devicesDiscoveryService: UpnpClient,
    private val networkConnectivity: NetworkChecker,
    savedStateHandle: SavedStateHandle
) : TvViewModel() {
    /**
     * Read once at construction. Without a saved "devices" entry, this is a one-item list whose
     * entity has id "-1".
     */
    val devices: List<TvEntity> = savedStateHandle["devices"] ?: listOf(
        TvEntity(
            id = "-1",
            deviceName = "LG Express 4K +"
        )
    )

    fun startDiscovery() {
        viewModelScope.launch {
            DiscoveryStarter(
                this@DiscoveryViewModel,
                networkConnectivity,
                devicesDiscoveryService
            ).start()
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, and the UPnP client is shut down
     * here as well.
     */
    override fun onCleared() {
        devicesDiscoveryService.shutdown()
    }
}
