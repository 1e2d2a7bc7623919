/*
 * Saves TV entities by passing each one directly to the ApiClient's insertTvEntity on the caller's
 * thread, returning nothing.
 */
package data.store

import app.database.ApiClient
import com.utility.remotetv.data.model.TvEntity
import kotlin.coroutines.CoroutineContext

class TvEntityStore(
    val databaseHelper: ApiClient,
    private val ioDispatcher: CoroutineContext,
) {
    fun insert(tvEntity: TvEntity) {
        databaseHelper.insertTvEntity(tvEntity)

    }

}
