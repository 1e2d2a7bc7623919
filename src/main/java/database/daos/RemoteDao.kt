/*
 * Room DAO for saved TVs: single and full reads, a replacing insert and a delete by key.
 */
package database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.utility.remotetv.data.model.TvEntity

/**
 * The saved TVs of the "Remote_DB" database. DaoHolder is the implementation Room generates.
 */
@Dao
interface RemoteDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM TvEntity WHERE id = :id LIMIT 1")
    fun loadEntity(id: String): TvEntity?

    @Query("SELECT * FROM TvEntity")
    fun loadAllEntities(): ArrayList<TvEntity>

    /**
     * A TV saved again under the same id replaces the stored row (new address or token).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTvEntity(tvEntity: TvEntity)

    /**
     * Room matches the row to delete by its primary key.
     */
    @Delete
    fun deleteTvEntity(tvEntity: TvEntity)
}
