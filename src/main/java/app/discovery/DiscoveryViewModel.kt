package app.discovery

import androidx.lifecycle.Observer
import data.store.UiState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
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
     * Read once at construction (the "DATA_KEY" list the scan screen passes). Without it, this is a one-item list whose
     * entity has id "-1".
     */
    val devices: List<TvEntity> = savedStateHandle["DATA_KEY"] ?: listOf(
        TvEntity(
            id = "-1",
            deviceName = "LG Express 4K +"
        )
    )

    /**
     * The scan's states (loading, TVs found, error) as a flow for the screen: the latest state
     * first, then each new one, while collected (on the main thread).
     */
    val devicesFlow: Flow<UiState?> = callbackFlow {
        val observer = Observer<UiState> { state -> trySend(state) }
        stateLiveData.observeForever(observer)
        awaitClose { stateLiveData.removeObserver(observer) }
    }

    /** The SSDP search of this screen; stop() ends it (a later startDiscovery starts anew). */
    val scanner: UpnpClient
        get() = devicesDiscoveryService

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
