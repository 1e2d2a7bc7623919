/*
 * The view model of the connected-devices screen, holding three live values. loadDevices fills
 * devices from the database on a background thread, while the other two are set from outside.
 */
package app.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.utility.remotetv.data.model.TvEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tv.discovery.TvViewModel

/** The view model of the connected-devices screen. */
class ConnectedDeviceInfoViewModel : TvViewModel() {
    /** Set to true when the user taps the empty-list image. */
    @JvmField
    val emptyViewClicked = MutableLiveData<Boolean>()

    /** The saved TVs, as loaded by loadDevices. */
    val devices = MutableLiveData<ArrayList<TvEntity>>()

    /** The address of the connected TV ("" when none); the screen sets it. */
    val connectedIp = MutableLiveData<String>()

    /** Reads the saved TVs from the database and publishes them on devices. */
    fun loadDevices() {
        // viewModelScope cancels the load if the view model is cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread, where setValue would throw.
            devices.postValue(loadAllEntities())
        }
    }
}
