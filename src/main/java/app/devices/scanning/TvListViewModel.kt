/*
 * Holds the TV list passed in through saved state under DATA_KEY. When that key is absent, it
 * holds one default entry with id "-1" and a fixed name.
 */
package app.devices.scanning

import androidx.lifecycle.SavedStateHandle
import app.tv.discovery.TvViewModel
import com.utility.remotetv.data.model.TvEntity

class TvListViewModel(savedStateHandle: SavedStateHandle) : TvViewModel() {

    val tvs: List<TvEntity> = savedStateHandle.get<ArrayList<TvEntity>>("DATA_KEY") ?: listOf(
        TvEntity(
            id = "-1",
            deviceName = "LG Express 4K +"
        )
    )
}
