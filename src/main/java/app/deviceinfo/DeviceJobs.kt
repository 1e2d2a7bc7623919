/*
 * Two suspend function objects, each running one database change for a saved TV on the IO
 * dispatcher. Whoever invokes one suspends until the change is written.
 */
package app.deviceinfo

import app.device.ConnectedDeviceInfoViewModel
import com.utility.remotetv.data.model.TvEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a saved TV (the "Delete" choice of a row's menu), on the IO dispatcher. The third
 * argument stands where the compiled coroutine took its continuation; it is not used.
 */
class DeleteDevice(
    private val viewModel: ConnectedDeviceInfoViewModel,
    private val tvEntity: TvEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. withContext switches to IO and resumes the caller once the
     * delete returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Goes straight to the DAO through the view model's repository and its database
            // helper.
            viewModel.repositorySource.databaseHelper.daoHolder.deleteTvEntity(tvEntity)
        }
    }
}

/**
 * Stores a renamed TV (same id, so the row is replaced), on the IO dispatcher.
 */
class UpdateDevice(
    private val viewModel: ConnectedDeviceInfoViewModel,
    private val tvEntity: TvEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Goes through the repository's insert, whereas delete calls the DAO directly.
            viewModel.repositorySource.insert(tvEntity)
        }
    }
}
