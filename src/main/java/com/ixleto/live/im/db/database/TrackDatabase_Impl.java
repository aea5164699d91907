/*
 * Opens and checks the SQLite store behind TrackDatabase, which holds the single table track_push.
 * createOpenHelper wraps a RoomOpenHelper delegate with three jobs: it creates the table and a
 * master row holding the schema hash on a first open, compares the live table with the expected
 * columns on later opens, and records the handle and starts invalidation tracking on every open.
 * The InvalidationTracker watches only track_push. clearAllTables empties that table inside a
 * transaction. trackPushEntityDao lazily builds one DAO that all callers share.
 */
package com.ixleto.live.im.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixleto.live.im.db.dao.TrackPushEntityDao;
import com.ixleto.live.im.db.dao.TrackPushEntityDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What room-compiler generates for TrackDatabase (written out here: the build runs no annotation
 * processor): the schema of version 1, its check on open, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDatabase_Impl extends TrackDatabase {
  // Volatile so the unlocked read in trackPushEntityDao sees a fully built DAO that another thread
  // published.
  private volatile TrackPushEntityDao _trackPushEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. The hash passed twice after the delegate
    // serves as both the identity and the legacy hash, and it must equal the value written into
    // room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `track_push` (`event_id` TEXT NOT NULL, `unique_id` TEXT, `user_id` INTEGER, `app_version` TEXT NOT NULL, `build_version` INTEGER NOT NULL, `entrance_page` TEXT, `page` TEXT NOT NULL, `page_uuid` TEXT NOT NULL, `event` TEXT, `event_type` TEXT, `ext` TEXT, `event_timestamp` INTEGER NOT NULL, PRIMARY KEY(`event_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps a single master row, so writing the
        // hash again replaces it instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e9b1f0a6c2d4e8f9a0b1c2d3e4f5a6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only track_push is dropped. Registered callbacks are then told that a destructive
        // migration happened.
        db.execSQL("DROP TABLE IF EXISTS `track_push`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker starts and before callbacks run, so both work
        // against the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text sync triggers before migrating, even though this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 12 matches the twelve columns. In each Column, the boolean is NOT NULL
        // and the number is the position in the primary key. It is 1 only for event_id and 0
        // elsewhere, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTrackPush = new HashMap<String, TableInfo.Column>(12);
        _columnsTrackPush.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("build_version", new TableInfo.Column("build_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("entrance_page", new TableInfo.Column("entrance_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("page_uuid", new TableInfo.Column("page_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPush.put("event_timestamp", new TableInfo.Column("event_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackPush = new TableInfo("track_push", _columnsTrackPush, _foreignKeysTrackPush, _indicesTrackPush);
        final TableInfo _existingTrackPush = TableInfo.read(db, "track_push");
        // TableInfo equality compares columns, foreign keys and indices. Any difference, such as
        // user_id being NOT NULL on disk, fails validation, and the message prints the expected
        // and found forms side by side.
        if (!_infoTrackPush.equals(_existingTrackPush)) {
          return new RoomOpenHelper.ValidationResult(false, "track_push(com.ixleto.live.im.db.entity.TrackPushEntity).\n"
                  + " Expected:\n" + _infoTrackPush + "\n"
                  + " Found:\n" + _existingTrackPush);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e9b1f0a6c2d4e8f9a0b1c2d3e4f5a6b", "3e9b1f0a6c2d4e8f9a0b1c2d3e4f5a6b");
    // The context, file name and the callback above come from config. The actual helper comes from
    // whichever factory the config supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // track_push is the only observed table, and the shadow-table and view maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "track_push");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected because the delete, checkpoint and VACUUM all block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `track_push`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint is attempted even when the delete throws before
      // the exception propagates. A full checkpoint writes the WAL back into the main file before
      // VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is therefore skipped when an enclosing
      // transaction is still open, for example when clearAllTables runs inside a caller's
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the one DAO is registered, and its converter list comes from TrackPushEntityDao_Impl
    // itself.
    _typeConvertersMap.put(TrackPushEntityDao.class, TrackPushEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so only migrations registered elsewhere can move between versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TrackPushEntityDao trackPushEntityDao() {
    // Uses double-checked locking. The first read skips the lock once the DAO exists. The second
    // check under the lock stops two racing threads from each building an instance, so every
    // caller gets the same DAO.
    if (_trackPushEntityDao != null) {
      return _trackPushEntityDao;
    } else {
      synchronized(this) {
        if(_trackPushEntityDao == null) {
          _trackPushEntityDao = new TrackPushEntityDao_Impl(this);
        }
        return _trackPushEntityDao;
      }
    }
  }
}
