/*
 * Tracks a remote-type choice against the type that was stored when the screen opened. initialType
 * is read once, at construction. The caller sets typeSelected and the preference. The back
 * button's true on closeRequested is relayed to actionFlow, for a collector to close the screen.
 */
package remotetype

import androidx.lifecycle.MutableLiveData
import app.settings.AppPreferences
import app.tv.discovery.TvViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * View model of the change-remote-type screen (FragmentRemoteTypeBinding writes the choice to the
 * "type_remote" preference). Closing the screen emits true on actionFlow; isChange tells whether
 * the stored type now differs from the one the screen opened with.
 */
class ChangeTypeRemoteViewModel(val preferences: AppPreferences) : TvViewModel() {
    /**
     * Because it is read only at construction, isChange compares against the opening type even
     * after the preference has changed.
     */
    private val initialType: String = preferences.getRemoteType()

    /**
     * The one-slot buffer lets tryEmit succeed while a collector is still busy. With no collector
     * at all, the value is dropped, since the flow replays nothing.
     */
    private val actions = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val actionFlow: Flow<Boolean> = actions.asSharedFlow()

    /** True while the "one" remote is the chosen type. */
    val oneRemoteSelected = MutableLiveData(initialType == "one_remote")

    /** Set once the user picked a type on this screen. */
    var typeSelected = false

    /** Set to true by the back button; passed on to actionFlow. */
    val closeRequested: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            // Only true is relayed; false or null update the LiveData but emit nothing. postValue
            // also ends in setValue on the main thread, so posted values are relayed too.
            if (value == true) actions.tryEmit(true)
        }
    }

    /**
     * Both parts are needed. E.g. the screen opens on "one_remote", the user picks another type
     * and then "one_remote" again: typeSelected is true, but the types match, so this is false.
     */
    val isChange: Boolean
        get() = typeSelected && preferences.getRemoteType() != initialType
}
