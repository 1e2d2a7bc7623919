/*
 * A Room database with one table of saved TVs. createOpenHelper builds the SQLite helper, whose
 * callback creates, drops and validates the schema. createInvalidationTracker watches that table
 * for observers, and dao hands out one shared DaoHolder. clearAllTables empties the table off the
 * main thread. The identity hash written into room_master_table lets Room detect a schema that no
 * longer matches this class.
 */
package com.utility.remotetv.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.daos.DaoHolder;
import database.daos.RemoteDao;

/**
 * The implementation Room's compiler generates for AppDatabase ("Remote_DB", version 1): one table
 * TvEntity keyed by id. Room.databaseBuilder finds it by name (AppDatabase + "_Impl").
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * On open this hash is compared with the one stored in the file. A mismatch at the same
     * version makes Room refuse to open, so the hash must change whenever the schema does.
     */
    private static final String IDENTITY_HASH = "6f3c1a0e2b7d4c5e9a8b1d2c3e4f5a60";

    /**
     * Volatile, so the unlocked read in dao sees a holder fully built by another thread.
     */
    private volatile DaoHolder _daoHolder;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 must match the database's declared version; when the versions differ, Room
        // looks for migrations before it opens the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Every column is required text and id is the primary key, so each TV id appears
                // in at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TvEntity` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `brand` TEXT NOT NULL, `address` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the hash, and INSERT OR REPLACE keeps exactly one such row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Used when Room recreates the schema; only TvEntity is dropped.
                db.execSQL("DROP TABLE IF EXISTS `TvEntity`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Sets up the change-tracking triggers on every open, so observers of TvEntity
                // keep getting notified.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<>(6);
                // Each column gives its name, its type, that it is not null, its primary-key
                // position (1 for id, 0 for the others) and no default.
                _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                final TableInfo _info = new TableInfo("TvEntity", _columns, _foreignKeys, _indices);
                // Reads the table as SQLite reports it. Any difference in columns, types,
                // nullability, key, foreign keys or indices fails validation.
                final TableInfo _existing = TableInfo.read(db, "TvEntity");
                if (!_info.equals(_existing)) {
                    // The message prints both the expected and the found shapes, so a mismatch
                    // shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "TvEntity(com.utility.remotetv.data.model.TvEntity).\n"
                            + " Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder's configuration, and the helper comes from the
        // configured factory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TvEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete and VACUUM below block the caller.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TvEntity`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run after the transaction ends, even when the delete
            // fails. SQLite cannot VACUUM inside a transaction, so the inTransaction check skips
            // it while an outer transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters; Room checks this list against the converters it was
        // given.
        _typeConvertersMap.put(RemoteDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public DaoHolder dao() {
        // Checked twice, so there is one DaoHolder per database, created on the first call.
        if (_daoHolder != null) {
            return _daoHolder;
        }
        synchronized (this) {
            if (_daoHolder == null) {
                _daoHolder = new DaoHolder(this);
            }
            return _daoHolder;
        }
    }
}
