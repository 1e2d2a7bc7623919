/*
 * Adds two steps of the pairing path to TvViewModel. One builds the navigation action that carries
 * the TV and the reconnect flag to the connecting screen. The other stores a TV through the
 * inherited repositorySource.
 */
package app.remote

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.component.ConnectingTVFragmentArgs
import app.tv.discovery.TvViewModel
import com.utility.remotetv.data.model.TvEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of MainActivity: the way to the connecting screen, and the saving of a paired TV.
 */
class RemoteViewModel : TvViewModel() {
    /**
     * The action to ConnectingTVFragment for this TV; reconnect is true for a stored TV, whose
     * token is reused.
     */
    fun onConnectTVClicked(tv: TvEntity, reconnect: Boolean): NavDirections =
        ConnectingTVFragmentArgs(tv).setFromReconnecting(reconnect)

    /**
     * Stores the TV with its pairing token (replacing an earlier row of the same id).
     */
    fun saveTv(tv: TvEntity) {
        // The insert runs on the IO dispatcher so it never blocks the main thread, and its
        // coroutine belongs to viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            repositorySource.insert(tv)
        }
    }
}
