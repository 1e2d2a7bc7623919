package app.tv.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.utility.remotetv.data.model.TvEntity
import data.store.TvEntityStore
import data.store.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the discovery state that subclasses share: the UI state LiveData, the mutable in-memory TV
 * list, a scan timestamp, a loaded flag and the store used for lookups.
 */
abstract class TvViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<UiState>()
    val entities = ArrayList<TvEntity>()

    var lastUpdated = 0L
    var loaded = false
    /**
     * Must be assigned before either load method runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repositorySource: TvEntityStore

    suspend fun loadEntity(id: String): TvEntity? = withContext(Dispatchers.IO) {
        return@withContext repositorySource.databaseHelper.daoHolder.loadEntity(id)
    }

    /**
     * Unlike loadEntity, this does not switch dispatcher, so the query runs on the caller's
     * thread.
     */
    fun loadAllEntities(): ArrayList<TvEntity> {
        return repositorySource.databaseHelper.daoHolder.loadAllEntities()
    }
}
