package database.daos;

import com.utility.remotetv.data.local.AppDatabase_Impl;

/**
 * Builds each DAO once against the same database instance, both with a second argument of 0.
 */
public final class DaoHolder {
    public final AppDatabase_Impl database;
    public final CacheDao cacheDao;
    public final EntryDao entryDao;

    public DaoHolder(AppDatabase_Impl database) {
        this.database = database;
        this.cacheDao = new CacheDao(database, 0);
        this.entryDao = new EntryDao(database, 0);
    }
}
