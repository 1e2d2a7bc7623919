package app.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The view model of the connected-devices screen. */
class ConnectedDeviceInfoViewModel : ViewModel() {
    /** Set to true when the user taps the empty-list image. */
    @JvmField
    val emptyViewClicked = MutableLiveData<Boolean>()
}
