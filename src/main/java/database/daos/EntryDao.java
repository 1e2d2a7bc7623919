/*
 * A Room deletion adapter that deletes TvEntity rows matched by id.
 */
package database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.utility.remotetv.data.model.TvEntity;

/**
 * The deletion adapter Room generates for RemoteDao.deleteTvEntity (by primary key id).
 */
public final class EntryDao extends EntityDeletionOrUpdateAdapter<TvEntity> {
    public final int kind;

    public EntryDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    @NonNull
    protected String createQuery() {
        // Only the id is matched, so other fields of the entity passed in do not matter, and an id
        // that is not stored deletes nothing.
        return "DELETE FROM `TvEntity` WHERE `id` = ?";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull TvEntity entity) {
        // Index 1 is the single placeholder in the query.
        statement.bindString(1, entity.getId());
    }
}
