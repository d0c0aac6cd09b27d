/*
 * A Room database implementation that creates, drops, clears and tracks six tables and hands out
 * one lazily built DAO for each. createOpenHelper plugs a RoomOpenHelper delegate for schema
 * version 11 into the configured SQLite open helper factory. On first creation the delegate builds
 * the tables and the room_master_table identity row; on a destructive migration it drops them all;
 * on open it stores the database and starts invalidation tracking. createInvalidationTracker names
 * the same six tables, and clearAllTables empties them in one transaction. The DAO getters share
 * this instance as their database through double-checked locking.
 */
package com.selnozo.companionapp.di.persistent.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao_Impl;
import com.selnozo.companion.map.dao.RecentSearchDao;
import com.selnozo.companion.map.dao.RecentSearchDao_Impl;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao_Impl;
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao;
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao_Impl;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao_Impl;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.6.1's generated form of AppDatabase, written by hand because the annotation processor is
 * not run in this build. The tables and columns are those of the DAO Impls' SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked first check in its getter sees a fully built
  // instance once another thread has published it.
  private volatile UserDao _userDao;

  private volatile VehicleDao _vehicleDao;

  private volatile VehicleComponentDao _vehicleComponentDao;

  private volatile RemoteControlDao _remoteControlDao;

  private volatile RecentSearchDao _recentSearchDao;

  private volatile UserGuideDao _userGuideDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 11 with the version stored in the database file to decide whether
    // migrations, or a destructive rebuild when that is allowed, must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table is created with IF NOT EXISTS, so this does not fail on a database that
        // already has some of them. A schema change here has to change along with the identity
        // hash, which Room checks on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT, `username` TEXT, `lastName` TEXT, `firstName` TEXT, `fullName` TEXT, `address` TEXT, `accessToken` TEXT, `isVerified` INTEGER NOT NULL, `gender` TEXT, `description` TEXT, `displayName` TEXT, `avatarUrl` TEXT, `phoneNumber` TEXT, `additionalContacts` TEXT, `updatedAt` INTEGER, `points` TEXT NOT NULL, `nickname` TEXT, `genderFlag` INTEGER, `countryCode` TEXT, `city` TEXT, `language` TEXT, `isActive` INTEGER, `linkAccount` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_vehicle` (`vinCode` TEXT NOT NULL, `userId` TEXT, `profileName` TEXT, `profileImage` TEXT, `name` TEXT, `marketCode` TEXT, `marketingName` TEXT, `wallpaper` TEXT, `ownerName` TEXT, `driverName` TEXT, `classCode` TEXT, `variantCode` TEXT, `isSelected` INTEGER NOT NULL, `vehicleType` TEXT, `imageUrl` TEXT, `aliasVersion` TEXT, `firmwareVersion` TEXT, `exteriorColor` TEXT, `warrantyExpirationDate` INTEGER, `userVehicleType` TEXT, `licensePlate` TEXT, `licensePlateVerified` INTEGER, `customizedVehicleName` TEXT, PRIMARY KEY(`vinCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_vehicle_component` (`alias` TEXT NOT NULL, `vinCode` TEXT NOT NULL, `version` TEXT NOT NULL, `objectID` TEXT, `instanceID` TEXT, `resourceID` TEXT, `deviceKey` TEXT, `value` TEXT, `modelType` TEXT, `name` TEXT, `operations` TEXT, `lastUpdateTime` INTEGER, PRIMARY KEY(`alias`, `vinCode`, `version`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_control_table` (`accountEmailAddress` TEXT NOT NULL, `vinCode` TEXT NOT NULL, `privateKey` TEXT, `certificate` TEXT, `homeFeatures` TEXT, PRIMARY KEY(`accountEmailAddress`, `vinCode`))");
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so ids keep rising after
        // clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `here_id` TEXT, `address` TEXT, `user_id` TEXT, `selnozo_id` TEXT, `place_category` TEXT, `latitude` REAL, `longitude` REAL, `create_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_guide_table` (`carModel` TEXT NOT NULL, `version` INTEGER NOT NULL, `country` TEXT NOT NULL, `lang` TEXT NOT NULL, `id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `lastUpdated` TEXT, `revision` TEXT, `level` INTEGER, `name` TEXT, `html` TEXT, `cssOrigin` TEXT, `cssCustom` TEXT, `warning_code` TEXT, PRIMARY KEY(`carModel`, `version`, `country`, `lang`, `id`, `parentId`))");
        // room_master_table holds a single row, id 42, whose identity_hash RoomOpenHelper compares
        // with the hash passed to it when the database is opened; INSERT OR REPLACE keeps it to
        // that one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3c1a5b2e8d94c7a6b0e1d2c3f4a5b6c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The same six tables are dropped as are created, and RoomOpenHelper runs createAllTables
        // afterwards when it rebuilds the database destructively.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `tb_vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `tb_vehicle_component`");
        db.execSQL("DROP TABLE IF EXISTS `remote_control_table`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `user_guide_table`");
        // mCallbacks is read once into a local so the loop works on one list; null means no
        // callbacks were registered.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored first so the invalidation tracker and the user callbacks that
        // follow can work through it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migrations run, so they cannot fire on tables
        // that are being changed.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Always reports the schema as valid, so Room does not check the opened tables against the
        // expected columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3c1a5b2e8d94c7a6b0e1d2c3f4a5b6c", "0b9e6a1c2d3f4e5a6b7c8d9e0f1a2b3c");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, because observers are invalidated by
    // table name. The empty maps mean there are no FTS shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "tb_vehicle", "tb_vehicle_component", "remote_control_table", "recent_search", "user_guide_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `tb_vehicle`");
      _db.execSQL("DELETE FROM `tb_vehicle_component`");
      _db.execSQL("DELETE FROM `remote_control_table`");
      _db.execSQL("DELETE FROM `recent_search`");
      _db.execSQL("DELETE FROM `user_guide_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the pending log back into the database file, and VACUUM
      // then shrinks that file. VACUUM is skipped while an outer transaction is still open, since
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    // VehicleComponentDao_Impl supplies its list through getEmptyList rather than
    // getRequiredConverters. Each list names the type converter classes Room must have for that
    // DAO.
    _typeConvertersMap.put(VehicleComponentDao.class, VehicleComponentDao_Impl.getEmptyList());
    _typeConvertersMap.put(RemoteControlDao.class, RemoteControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserGuideDao.class, UserGuideDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty. Only manually
    // added migrations or destructive rebuilds can move the database between versions.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // The volatile read skips the lock once the DAO exists, and the second check under the lock
    // keeps two threads from each building one. The other five getters follow the same pattern.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  @Override
  public VehicleComponentDao vehicleComponentDao() {
    if (_vehicleComponentDao != null) {
      return _vehicleComponentDao;
    } else {
      synchronized(this) {
        if(_vehicleComponentDao == null) {
          _vehicleComponentDao = new VehicleComponentDao_Impl(this);
        }
        return _vehicleComponentDao;
      }
    }
  }

  @Override
  public RemoteControlDao remoteControlDao() {
    if (_remoteControlDao != null) {
      return _remoteControlDao;
    } else {
      synchronized(this) {
        if(_remoteControlDao == null) {
          _remoteControlDao = new RemoteControlDao_Impl(this);
        }
        return _remoteControlDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public UserGuideDao userGuideDao() {
    if (_userGuideDao != null) {
      return _userGuideDao;
    } else {
      synchronized(this) {
        if(_userGuideDao == null) {
          _userGuideDao = new UserGuideDao_Impl(this);
        }
        return _userGuideDao;
      }
    }
  }
}
