/*
 * A Room insertion adapter for TvEntity rows. createQuery gives the SQL with six placeholders, and
 * bind fills them from one entity.
 */
package database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.utility.remotetv.data.model.TvEntity;

/**
 * The insertion adapter Room generates for RemoteDao.insertTvEntity (REPLACE on a known id).
 */
public final class CacheDao extends EntityInsertionAdapter<TvEntity> {
    public final int kind;

    public CacheDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    @NonNull
    protected String createQuery() {
        // With OR REPLACE, a row whose id is already stored is deleted and the new one inserted
        // instead of failing.
        return "INSERT OR REPLACE INTO `TvEntity` (`id`,`displayName`,`deviceName`,`brand`,`address`,`token`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TvEntity entity) {
        // The bind indices follow the column list above, 1 through 6, so reordering either one
        // puts values in the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getDisplayName());
        statement.bindString(3, entity.getDeviceName());
        statement.bindString(4, entity.getBrand());
        statement.bindString(5, entity.getAddress());
        statement.bindString(6, entity.getToken());
    }
}
