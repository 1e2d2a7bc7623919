/*
 * A single-method callback that hands the tapped saved TV's entity to its listener.
 */
package app.callback

import com.utility.remotetv.data.model.TvEntity

/**
 * Tap on a saved-TV row (DeviceInfoAdapter).
 */
fun interface ItemClickCallback {
    fun onItemClick(item: TvEntity)
}
