/*
 * Room database implementation for three tables, movie, category and vidon_players, at schema
 * version 10. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and checks
 * those tables, then hands it to the configured SQLite helper factory. When the database opens, it
 * is stored and invalidation tracking starts before any user callback runs.
 * createInvalidationTracker observes the same three tables, clearAllTables empties them in one
 * transaction, and appDao lazily builds one shared DAO.
 */
package com.pelleza.vidon.sdk.cache;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDataBase_Impl extends AppDataBase {
    /**
     * Null until the first appDao call. It is volatile so the unlocked read in appDao sees a fully
     * built instance published by another thread.
     */
    public volatile AppDao _appDao;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 10 is the schema version. The first hash passed after the delegate must equal the
        // value written into room_master_table by createAllTables, since Room compares them when
        // opening an existing file.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite key lets one id appear once per player and category. For example,
                // id 5 for one player in two categories is stored as two rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER NOT NULL, `playerId` TEXT NOT NULL, `backdrop` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `country` TEXT, `overview` TEXT, `path` TEXT, `poster` TEXT, `rating` TEXT, `runtime` TEXT, `title` TEXT, `year` INTEGER, `strMediaSource` TEXT, `strMediaId` TEXT, `fileId` INTEGER, `idGroup` INTEGER, `fileCount` INTEGER, `showPath` TEXT, `metaTags` TEXT, `originalFileId` INTEGER, `meta` TEXT, `category` TEXT NOT NULL, PRIMARY KEY(`id`, `playerId`, `category`))");
                // The id is generated by SQLite. Rows are not unique by player, library or
                // category.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerId` TEXT NOT NULL, `libraryId` INTEGER NOT NULL, `category` TEXT NOT NULL, `value` TEXT)");
                // Players are keyed only by deviceIdentifier, so a second insert with the same
                // identifier conflicts with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vidon_players` (`ip` TEXT, `deviceIdentifier` TEXT NOT NULL, `peer` INTEGER NOT NULL, `type` TEXT, `max_age` INTEGER, `primaryProxy` TEXT, `proxies` TEXT, `manufacturer` TEXT, `model` TEXT, `driver` TEXT, `config_url` TEXT, PRIMARY KEY(`deviceIdentifier`))");
                // This bookkeeping table holds a single row, id 42, with the schema hash. INSERT
                // OR REPLACE keeps it to one row if creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a86731b39fe311a2455d6691527f363e\")");
            }

            // Only the three entity tables are dropped. room_master_table is left in place and is
            // rewritten by createAllTables.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `movie`");
                _db.execSQL("DROP TABLE IF EXISTS `category`");
                _db.execSQL("DROP TABLE IF EXISTS `vidon_players`");
            }

            // Runs the user's RoomDatabase callbacks after the tables exist. mCallbacks is null
            // when none were registered, hence the check.
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and tracking is set up before user callbacks, so queries
                // and change observers work inside an onOpen callback.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            // Runs after a migration. It builds the expected schema for each table and compares it
            // with what TableInfo.read finds in the file. Tables are checked in order movie,
            // category, vidon_players, and the first mismatch throws IllegalStateException with
            // both descriptions.
            public void validateMigration(SupportSQLiteDatabase _db) {
                // The capacity 24 equals the column count.
                HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<>(24);
                // The arguments are name, type, not-null and position in the primary key, where 0
                // means not a key column. Here id is 1, playerId 2 and category 3, matching the
                // PRIMARY KEY order in the CREATE statement.
                _columnsMovie.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsMovie.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 2));
                _columnsMovie.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0));
                _columnsMovie.put("cast", new TableInfo.Column("cast", "TEXT", false, 0));
                _columnsMovie.put("director", new TableInfo.Column("director", "TEXT", false, 0));
                _columnsMovie.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
                _columnsMovie.put("country", new TableInfo.Column("country", "TEXT", false, 0));
                _columnsMovie.put("overview", new TableInfo.Column("overview", "TEXT", false, 0));
                _columnsMovie.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                _columnsMovie.put("poster", new TableInfo.Column("poster", "TEXT", false, 0));
                _columnsMovie.put("rating", new TableInfo.Column("rating", "TEXT", false, 0));
                _columnsMovie.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0));
                _columnsMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsMovie.put("year", new TableInfo.Column("year", "INTEGER", false, 0));
                _columnsMovie.put("strMediaSource", new TableInfo.Column("strMediaSource", "TEXT", false, 0));
                _columnsMovie.put("strMediaId", new TableInfo.Column("strMediaId", "TEXT", false, 0));
                _columnsMovie.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0));
                _columnsMovie.put("idGroup", new TableInfo.Column("idGroup", "INTEGER", false, 0));
                _columnsMovie.put("fileCount", new TableInfo.Column("fileCount", "INTEGER", false, 0));
                _columnsMovie.put("showPath", new TableInfo.Column("showPath", "TEXT", false, 0));
                _columnsMovie.put("metaTags", new TableInfo.Column("metaTags", "TEXT", false, 0));
                _columnsMovie.put("originalFileId", new TableInfo.Column("originalFileId", "INTEGER", false, 0));
                _columnsMovie.put("meta", new TableInfo.Column("meta", "TEXT", false, 0));
                // This is the third key column and is not null, as in the table definition.
                _columnsMovie.put("category", new TableInfo.Column("category", "TEXT", true, 3));
                HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMovie = new HashSet<>(0);
                TableInfo _infoMovie = new TableInfo("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
                TableInfo _existingMovie = TableInfo.read(_db, "movie");
                // Any difference in column set, type, nullability or key position fails here,
                // before the other tables are checked.
                if (!_infoMovie.equals(_existingMovie)) {
                    throw new IllegalStateException("Migration didn't properly handle movie(com.pelleza.vidon.sdk.data.Movie).\n Expected:\n" + _infoMovie + "\n" + " Found:\n" + _existingMovie);
                } else {
                    HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<>(5);
                    // AUTOINCREMENT is not part of the expected column info. Only the type,
                    // not-null flag and key position 1 are compared.
                    _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                    _columnsCategory.put("playerId", new TableInfo.Column("playerId", "TEXT", true, 0));
                    _columnsCategory.put("libraryId", new TableInfo.Column("libraryId", "INTEGER", true, 0));
                    _columnsCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0));
                    _columnsCategory.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                    HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesCategory = new HashSet<>(0);
                    TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                    TableInfo _existingCategory = TableInfo.read(_db, "category");
                    if (!_infoCategory.equals(_existingCategory)) {
                        throw new IllegalStateException("Migration didn't properly handle category(com.pelleza.vidon.sdk.cache.MovieCategoryData).\n Expected:\n" + _infoCategory + "\n" + " Found:\n" + _existingCategory);
                    } else {
                        HashMap<String, TableInfo.Column> _columnsVidonPlayers = new HashMap<>(11);
                        _columnsVidonPlayers.put("ip", new TableInfo.Column("ip", "TEXT", false, 0));
                        // This is the sole primary-key column of vidon_players, so it is the only
                        // entry with position 1.
                        _columnsVidonPlayers.put("deviceIdentifier", new TableInfo.Column("deviceIdentifier", "TEXT", true, 1));
                        _columnsVidonPlayers.put("peer", new TableInfo.Column("peer", "INTEGER", true, 0));
                        _columnsVidonPlayers.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                        _columnsVidonPlayers.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0));
                        _columnsVidonPlayers.put("primaryProxy", new TableInfo.Column("primaryProxy", "TEXT", false, 0));
                        _columnsVidonPlayers.put("proxies", new TableInfo.Column("proxies", "TEXT", false, 0));
                        _columnsVidonPlayers.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0));
                        _columnsVidonPlayers.put("model", new TableInfo.Column("model", "TEXT", false, 0));
                        _columnsVidonPlayers.put("driver", new TableInfo.Column("driver", "TEXT", false, 0));
                        _columnsVidonPlayers.put("config_url", new TableInfo.Column("config_url", "TEXT", false, 0));
                        HashSet<TableInfo.ForeignKey> _foreignKeysVidonPlayers = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesVidonPlayers = new HashSet<>(0);
                        TableInfo _infoVidonPlayers = new TableInfo("vidon_players", _columnsVidonPlayers, _foreignKeysVidonPlayers, _indicesVidonPlayers);
                        TableInfo _existingVidonPlayers = TableInfo.read(_db, "vidon_players");
                        if (!_infoVidonPlayers.equals(_existingVidonPlayers)) {
                            throw new IllegalStateException("Migration didn't properly handle vidon_players(com.pelleza.vidon.sdk.data.VidonPlayer).\n Expected:\n" + _infoVidonPlayers + "\n" + " Found:\n" + _existingVidonPlayers);
                        }
                    }
                }
            }
        }, "a86731b39fe311a2455d6691527f363e", "8d43214c021e25b27b6bd47b9c533848");
        // The database file name comes from the configuration, and RoomOpenHelper is the callback,
        // so create, open and upgrade events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name).callback(_openHelper);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    public InvalidationTracker createInvalidationTracker() {
        // These names must match the created tables, otherwise writes to an unlisted table would
        // not notify observers.
        return new InvalidationTracker(this, new String[]{"movie", "category", "vidon_players"});
    }

    public void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // All three deletes commit together or not at all. Inside an outer transaction they
            // commit only with it.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `movie`");
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `vidon_players`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint moves the log's contents into the main file. VACUUM then
            // runs only when no transaction is still open, because SQLite refuses VACUUM inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    public AppDao appDao() {
        // Fast path without locking. The synchronized block re-checks the field so that concurrent
        // first calls still create only one AppDao_Impl.
        if (this._appDao != null) {
            return this._appDao;
        } else {
            synchronized(this) {
                if (this._appDao == null) {
                    this._appDao = new AppDao_Impl(this);
                }

                return this._appDao;
            }
        }
    }
}
