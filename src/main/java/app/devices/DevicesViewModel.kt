/*
 * The view model of the device rows. It exposes the TVs to list and the last tapped one, and keeps
 * the UPnP client and network checker that are passed to it.
 */
package app.devices

import androidx.lifecycle.MutableLiveData
import app.dialog.NetworkChecker
import app.tv.discovery.TvViewModel
import app.upnp.UpnpClient
import com.utility.remotetv.data.model.TvEntity

/**
 * View model of the device list rows (HomeBinding, ModuleProvider case 8): the TVs to show and the
 * one the user tapped.
 */
class DevicesViewModel(
    val upnpClient: UpnpClient,
    val networkChecker: NetworkChecker
) : TvViewModel() {
    /** The listed TVs; the binding shows the first two. */
    val devices = MutableLiveData<List<TvEntity>>()

    /** The TV of the last tapped row. */
    val selectedDevice = MutableLiveData<TvEntity>()

    fun onClickListener(tv: TvEntity) {
        // This uses setValue, so it must run on the main thread. Tapping the same TV twice still
        // sets the value and notifies the observers again.
        selectedDevice.value = tv
    }
}
