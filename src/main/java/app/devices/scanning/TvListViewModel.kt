package app.devices.scanning

import androidx.lifecycle.W_2
import app.tv.discovery.TvViewModel
import com.utility.remotetv.data.model.TvEntity

class TvListViewModel(savedStateHandle: W_2) : TvViewModel() {

    /**
     * Only a null saved list falls back to the single entry with id "-1"; an empty saved list is
     * kept as is.
     */
    val tvs: List<TvEntity> = savedStateHandle.a() as ArrayList<TvEntity>? ?: listOf(
        TvEntity(
            id = "-1",
            deviceName = "LG Express 4K +"
        )
    )
}
