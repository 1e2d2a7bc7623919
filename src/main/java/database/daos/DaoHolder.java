/*
 * Provides Room data access for TvEntity rows. Writes go through two helper DAOs inside explicit
 * transactions. Reads run SQL through Room and map each cursor row to a TvEntity with read. Both
 * read paths acquire a pooled RoomSQLiteQuery and always close the cursor and release the
 * statement in finally.
 */
package database.daos;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.utility.remotetv.data.local.AppDatabase_Impl;
import com.utility.remotetv.data.model.TvEntity;

import java.util.ArrayList;

public final class DaoHolder implements RemoteDao {
    public final AppDatabase_Impl database;
    public final CacheDao cacheDao;
    public final EntryDao entryDao;

    /**
     * Both helpers are built on the same database passed in here.
     */
    public DaoHolder(AppDatabase_Impl database) {
        this.database = database;
        this.cacheDao = new CacheDao(database, 0);
        this.entryDao = new EntryDao(database, 0);
    }

    @Override
    public void insertTvEntity(TvEntity tvEntity) {
        // If cacheDao.insert throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the transaction back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            cacheDao.insert(tvEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteTvEntity(TvEntity tvEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Removal is delegated to entryDao.handle under the same begin, mark-successful, end
            // pattern as insertTvEntity.
            entryDao.handle(tvEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public TvEntity loadEntity(String id) {
        // The id is bound to the single placeholder. LIMIT 1 keeps at most one row, and a missing
        // id returns null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TvEntity WHERE id = ? LIMIT 1", 1);
        statement.bindString(1, id);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
            // release returns the statement to Room's shared pool, so it must not be used
            // afterwards.
            statement.release();
        }
    }

    @Override
    public ArrayList<TvEntity> loadAllEntities() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TvEntity", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // getCount sizes the list up front. An empty table yields an empty list, never null.
            final ArrayList<TvEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter, and a missing
     * column throws. Values reach the constructor in the order id, displayName, deviceName, brand,
     * address, token.
     */
    private static TvEntity read(Cursor cursor) {
        return new TvEntity(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "displayName")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deviceName")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "brand")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "token")));
    }
}
