/*
 * Finds the stored TV whose address equals the given string. It loads every entity through
 * tvListCoroutine on the activity's lifecycle context, then scans them in order.
 */
package app.devices.scanning

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.dorvaza.devicescanningsuccess.ValbeBexSuccessActivity

suspend fun findTvCoroutine(activity: ValbeBexSuccessActivity, userId: String): TvEntity {
    val androidTvType = withContext(activity.lifecycleScope.coroutineContext) {
        tvListCoroutine(activity)
    }
    // A null result or a non-TvEntity element makes these casts throw.
    val list = androidTvType as List<*>
    var found: TvEntity? = null
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next() as TvEntity
        // If addresses repeat, the first match wins.
        if (userId == element.address) {
            found = element
            break
        }
    }
    // The stored TV of this address, or a new one that carries only the address.
    return found ?: TvEntity(address = userId)
}
