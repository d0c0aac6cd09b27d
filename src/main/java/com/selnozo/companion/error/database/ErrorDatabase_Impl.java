/*
 * Supplies the Room database that holds error_table and version_table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema as SQLite opens or
 * migrates the file. createInvalidationTracker names the two tables whose changes observers track,
 * and errorDao lazily builds a single DAO bound to this database. onOpen stores the connection in
 * mDatabase before the invalidation tracker is initialized, so queries rely on the database having
 * been opened first. clearAllTables empties both tables in one transaction and then compacts the
 * file.
 */
package com.selnozo.companion.error.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selnozo.companion.error.dao.ErrorDao;
import com.selnozo.companion.error.dao.ErrorDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorDatabase_Impl extends ErrorDatabase {
  // Cached DAO; volatile so the unlocked null check in errorDao sees an instance fully published
  // by another thread.
  private volatile ErrorDao _errorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate; RoomOpenHelper compares the two hash strings after
    // the delegate with the identity hash stored in room_master_table to detect an on-disk schema
    // that differs from the entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // stringId is the sole primary key, so the table holds at most one row per stringId, and
        // all three columns reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `error_table` (`stringId` TEXT NOT NULL, `localizeJson` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`stringId`))");
        // One row per service, keyed by service, each holding an integer version.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_table` (`service` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`service`))");
        // room_master_table keeps the identity hash in row id 42; INSERT OR REPLACE keeps that a
        // single row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c56389a4b30743b41f22e62e128db725')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `error_table`");
        _db.execSQL("DROP TABLE IF EXISTS `version_table`");
        // After both tables are dropped, each registered callback is told of the destructive
        // migration, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, because both may use the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After any migration, leftover full-text-search sync triggers are dropped.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of error_table and compares it with what TableInfo.read finds
        // on disk; a different column name, type, NOT NULL flag or primary-key position fails
        // validation with a message showing both.
        final HashMap<String, TableInfo.Column> _columnsError_table = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 marks stringId as the first and only key column; 0 on the other
        // columns means they are not part of the key.
        _columnsError_table.put("stringId", new TableInfo.Column("stringId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsError_table.put("localizeJson", new TableInfo.Column("localizeJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsError_table.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the entity declares neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysError_table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesError_table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoError_table = new TableInfo("error_table", _columnsError_table, _foreignKeysError_table, _indicesError_table);
        final TableInfo _existingError_table = TableInfo.read(_db, "error_table");
        // Validation stops at the first mismatching table, so version_table is never checked when
        // error_table fails.
        if (!_infoError_table.equals(_existingError_table)) {
          return new RoomOpenHelper.ValidationResult(false, "error_table(com.selnozo.companion.error.entity.ErrorEntity).\n"
                  + " Expected:\n" + _infoError_table + "\n"
                  + " Found:\n" + _existingError_table);
        }
        // Same check for version_table: service is key position 1 and version is a non-null
        // INTEGER outside the key.
        final HashMap<String, TableInfo.Column> _columnsVersion_table = new HashMap<String, TableInfo.Column>(2);
        _columnsVersion_table.put("service", new TableInfo.Column("service", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion_table.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion_table = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion_table = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion_table = new TableInfo("version_table", _columnsVersion_table, _foreignKeysVersion_table, _indicesVersion_table);
        final TableInfo _existingVersion_table = TableInfo.read(_db, "version_table");
        if (!_infoVersion_table.equals(_existingVersion_table)) {
          return new RoomOpenHelper.ValidationResult(false, "version_table(com.selnozo.companion.error.entity.VersionEntity).\n"
                  + " Expected:\n" + _infoVersion_table + "\n"
                  + " Found:\n" + _existingVersion_table);
        }
        // Both tables match, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c56389a4b30743b41f22e62e128db725", "e3d258fb6e96cafb7f511465cd9621c8");
    // The helper uses the file name from the configuration and the callback above; the
    // configuration's factory decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the two named tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "error_table","version_table");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so an empty list is returned.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it needs, so Room can check that each required
    // converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorDao.class, ErrorDao_Impl.getConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the deletes, checkpoint and VACUUM block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either throws, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `error_table`");
      _db.execSQL("DELETE FROM `version_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so a failed delete rolls back instead of leaving the
      // transaction open.
      super.endTransaction();
      // The checkpoint moves WAL contents into the main file; VACUUM is skipped while an outer
      // transaction is still open, since SQLite cannot VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ErrorDao errorDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the
    // re-check under the lock makes threads racing on first use get the same instance.
    if (_errorDao != null) {
      return _errorDao;
    } else {
      synchronized(this) {
        if(_errorDao == null) {
          _errorDao = new ErrorDao_Impl(this);
        }
        return _errorDao;
      }
    }
  }
}
