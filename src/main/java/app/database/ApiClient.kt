/*
 * Holds the saved-TV DAO and forwards inserts to it unchanged.
 */
package app.database

import com.utility.remotetv.data.model.TvEntity
import database.daos.RemoteDao

/**
 * Thin wrapper over the DAO of saved TVs; TvEntityStore writes through it and the view models
 * read through daoHolder.
 */
class ApiClient(val daoHolder: RemoteDao) {
    /**
     * Runs on the caller's thread: the DAO is called directly, with no dispatcher switch.
     */
    fun insertTvEntity(tvEntity: TvEntity) {
        daoHolder.insertTvEntity(tvEntity)
    }
}
