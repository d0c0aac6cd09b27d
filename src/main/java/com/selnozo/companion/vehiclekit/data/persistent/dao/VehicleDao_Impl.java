/*
 * Stores and reads Vehicle objects in the tb_vehicle table through Room, mapping the table's 23
 * columns to the Vehicle constructor and getters. Writes go through statement adapters built once
 * in the constructor. insert skips conflicting rows, update and updateAll match rows by vinCode,
 * and each runs in its own transaction that commits only if the adapter call returns. getVehicles
 * and findById run their query on the calling thread, resolve column positions once, and decode
 * rows with the same null rules and the two shared converters. Static accessors let the query
 * callables in this package reach the private database and converters, so every reader decodes
 * rows alike.
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.core.uiPrototype.base.VehicleType;
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle;
import com.selnozo.companionapp.di.persistent.db.UserRoleArrayConverter;
import com.selnozo.companionapp.di.persistent.db.VehicleTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends VehicleDao and overrides the DAO operations shown here. selectVehicle keeps the base
 * class's logic but wraps it in a transaction.
 */
public final class VehicleDao_Impl extends VehicleDao {
  /**
   * The one database that every adapter, statement and query in this class uses. The callables
   * reach it through getDatabase.
   */
  private final RoomDatabase database;
  /**
   * Backs insert(). Its OR IGNORE clause leaves an existing conflicting row untouched and skips
   * the new one.
   */
  private final EntityInsertionAdapter<Vehicle> insertAdapter;
  /**
   * OR REPLACE adapter: a row that conflicts on a unique constraint is deleted and the new row is
   * written in its place.
   */
  private final EntityInsertionAdapter<Vehicle> replaceAdapter;
  /**
   * A single instance is shared by every bind method and every reader, including the callables
   * through getVehicleTypeConverter, so encoding and decoding always use the same object.
   */
  private final VehicleTypeConverter vehicleTypeConverter = new VehicleTypeConverter();
  /**
   * Shared by the writers and all readers, including the callables through
   * getUserRoleArrayConverter. It handles the userVehicleType column.
   */
  private final UserRoleArrayConverter userRoleArrayConverter = new UserRoleArrayConverter();

  /**
   * Deletes the row keyed by the given Vehicle's vinCode and ignores all its other fields.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> deleteAdapter;
  /**
   * The UPDATE OR ABORT adapter keyed on vinCode, used by both update() and updateAll().
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> updateAdapter;
  /**
   * A reusable statement that removes every row of tb_vehicle.
   */
  private final SharedSQLiteStatement deleteAllStatement;
  
  /**
   * Builds every adapter around the same database. The converter fields are initialised before
   * this body runs, and the bind methods only read them later, when a statement is executed.
   */
  public VehicleDao_Impl(RoomDatabase database) {
    this.database = database;
    // Room compiles the SQL from createQuery once and reuses it. bind fills one Vehicle's 23
    // parameters for each insert.
    this.insertAdapter = new EntityInsertionAdapter<Vehicle>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tb_vehicle` (`vinCode`,`userId`,`profileName`,`profileImage`,`name`,`marketCode`,`marketingName`,`wallpaper`,`ownerName`,`driverName`,`classCode`,`variantCode`,`isSelected`,`vehicleType`,`imageUrl`,`aliasVersion`,`firmwareVersion`,`exteriorColor`,`warrantyExpirationDate`,`userVehicleType`,`licensePlate`,`licensePlateVerified`,`customizedVehicleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vehicle value) {
        // Parameter positions 1 to 23 follow the column list of createQuery exactly, so adding or
        // reordering a column means changing both. A null getter result binds NULL.
        if (value.getVinCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVinCode());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProfileName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProfileImage());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getMarketCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMarketCode());
        }
        if (value.getMarketingName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMarketingName());
        }
        if (value.getWallpaper() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWallpaper());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        if (value.getDriverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDriverName());
        }
        if (value.getClassCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getClassCode());
        }
        if (value.getVariantCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVariantCode());
        }
        final int _tmp;
        // isSelected is a primitive boolean, so it always binds 1 or 0 and never NULL.
        _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // The converter turns the VehicleType into text. A null result from the converter is
        // stored as NULL.
        final String _tmp_1 = vehicleTypeConverter.fromValueToDb(value.getVehicleType());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getImageUrl());
        }
        if (value.getAliasVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAliasVersion());
        }
        if (value.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getFirmwareVersion());
        }
        if (value.getExteriorColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getExteriorColor());
        }
        // A nullable Long: null binds NULL, and otherwise the raw long value is stored.
        if (value.getWarrantyExpirationDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getWarrantyExpirationDate());
        }
        // getUserRole() is encoded into the userVehicleType column, the same column every reader
        // decodes back into a list of UserRole.
        final String _tmp_2 = userRoleArrayConverter.fromValueToDb(value.getUserRole());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (value.getLicensePlate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getLicensePlate());
        }
        // Maps the Boolean to a nullable integer: null gives NULL, TRUE gives 1, FALSE gives 0.
        // The readers reverse this mapping.
        final Integer _tmp_3;
        if (value.getLicensePlateVerified() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLicensePlateVerified() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        if (value.getCustomizedVehicleName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCustomizedVehicleName());
        }
      }
    };
    // Uses the same 23-column binding as insertAdapter, but with REPLACE, so a conflicting row is
    // overwritten instead of kept.
    this.replaceAdapter = new EntityInsertionAdapter<Vehicle>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tb_vehicle` (`vinCode`,`userId`,`profileName`,`profileImage`,`name`,`marketCode`,`marketingName`,`wallpaper`,`ownerName`,`driverName`,`classCode`,`variantCode`,`isSelected`,`vehicleType`,`imageUrl`,`aliasVersion`,`firmwareVersion`,`exteriorColor`,`warrantyExpirationDate`,`userVehicleType`,`licensePlate`,`licensePlateVerified`,`customizedVehicleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vehicle value) {
        // Must stay in step with insertAdapter's bind. The positions 1 to 23 correspond to this
        // statement's column list.
        if (value.getVinCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVinCode());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProfileName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProfileImage());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getMarketCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMarketCode());
        }
        if (value.getMarketingName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMarketingName());
        }
        if (value.getWallpaper() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWallpaper());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        if (value.getDriverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDriverName());
        }
        if (value.getClassCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getClassCode());
        }
        if (value.getVariantCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVariantCode());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final String _tmp_1 = vehicleTypeConverter.fromValueToDb(value.getVehicleType());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getImageUrl());
        }
        if (value.getAliasVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAliasVersion());
        }
        if (value.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getFirmwareVersion());
        }
        if (value.getExteriorColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getExteriorColor());
        }
        if (value.getWarrantyExpirationDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getWarrantyExpirationDate());
        }
        final String _tmp_2 = userRoleArrayConverter.fromValueToDb(value.getUserRole());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (value.getLicensePlate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getLicensePlate());
        }
        final Integer _tmp_3;
        if (value.getLicensePlateVerified() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLicensePlateVerified() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        if (value.getCustomizedVehicleName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCustomizedVehicleName());
        }
      }
    };
    // Delete by key. Only the vinCode of the passed Vehicle is bound.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Vehicle>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_vehicle` WHERE `vinCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vehicle value) {
        // A null vinCode binds NULL, and `vinCode = NULL` is never true in SQL, so such a delete
        // removes no row.
        if (value.getVinCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVinCode());
        }
      }
    };
    // Updates every column of the row whose vinCode matches the given Vehicle.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Vehicle>(database) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. The
        // caller's transaction then skips setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `tb_vehicle` SET `vinCode` = ?,`userId` = ?,`profileName` = ?,`profileImage` = ?,`name` = ?,`marketCode` = ?,`marketingName` = ?,`wallpaper` = ?,`ownerName` = ?,`driverName` = ?,`classCode` = ?,`variantCode` = ?,`isSelected` = ?,`vehicleType` = ?,`imageUrl` = ?,`aliasVersion` = ?,`firmwareVersion` = ?,`exteriorColor` = ?,`warrantyExpirationDate` = ?,`userVehicleType` = ?,`licensePlate` = ?,`licensePlateVerified` = ?,`customizedVehicleName` = ? WHERE `vinCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vehicle value) {
        // Positions 1 to 23 fill the SET list in column order, and position 24 fills the WHERE
        // clause.
        if (value.getVinCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getVinCode());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getProfileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProfileName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProfileImage());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getMarketCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMarketCode());
        }
        if (value.getMarketingName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMarketingName());
        }
        if (value.getWallpaper() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWallpaper());
        }
        if (value.getOwnerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOwnerName());
        }
        if (value.getDriverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDriverName());
        }
        if (value.getClassCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getClassCode());
        }
        if (value.getVariantCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVariantCode());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final String _tmp_1 = vehicleTypeConverter.fromValueToDb(value.getVehicleType());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getImageUrl());
        }
        if (value.getAliasVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAliasVersion());
        }
        if (value.getFirmwareVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getFirmwareVersion());
        }
        if (value.getExteriorColor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getExteriorColor());
        }
        if (value.getWarrantyExpirationDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getWarrantyExpirationDate());
        }
        final String _tmp_2 = userRoleArrayConverter.fromValueToDb(value.getUserRole());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (value.getLicensePlate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getLicensePlate());
        }
        final Integer _tmp_3;
        if (value.getLicensePlateVerified() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLicensePlateVerified() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        if (value.getCustomizedVehicleName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCustomizedVehicleName());
        }
        // The key is bound from the same vinCode as position 1, so the row is found by its own
        // vinCode and the key is rewritten unchanged. A Vehicle whose vinCode is not stored
        // updates zero rows.
        if (value.getVinCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getVinCode());
        }
      }
    };
    // Compiled once and shared. Running it deletes every row of tb_vehicle without binding
    // anything.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_vehicle";
        return _query;
      }
    };
  }

  // Accessors used by the query callables in this package.
  static RoomDatabase getDatabase(VehicleDao_Impl dao) {
    return dao.database;
  }

  /**
   * Returns this instance's converter itself, so the callables decode userVehicleType through the
   * same object as the DAO.
   */
  static UserRoleArrayConverter getUserRoleArrayConverter(VehicleDao_Impl dao) {
    return dao.userRoleArrayConverter;
  }

  /**
   * Exposes the shared VehicleType converter so the callables decode vehicleType the same way the
   * DAO does.
   */
  static VehicleTypeConverter getVehicleTypeConverter(VehicleDao_Impl dao) {
    return dao.vehicleTypeConverter;
  }

  /**
   * Returns the id from insertAndReturnId. Because the statement is INSERT OR IGNORE, a vehicle
   * that conflicts with a stored row is skipped and the returned id is -1.
   */
  @Override
  public long insert(final Vehicle vehicle) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is in
    // progress.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // setTransactionSuccessful() is reached only when the adapter call returns without throwing. The finally block runs
    // endTransaction() on every path, including when an exception is thrown.
    try {
      long _result = insertAdapter.insertAndReturnId(vehicle);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose vinCode matched. For example, an unknown vinCode returns 0
   * without throwing.
   */
  @Override
  public int update(final Vehicle vehicle) {
    database.assertNotSuspendingTransaction();
    // Opens a transaction so that a throw from the adapter leaves nothing committed.
    database.beginTransaction();
    try {
      int _total = 0;
      // handle executes the compiled UPDATE for this one vehicle and returns its affected-row
      // count.
      _total += updateAdapter.handle(vehicle);
      // Reached only if the update did not throw. Without it, endTransaction rolls the change
      // back.
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All updates share one transaction. If the third of five throws, the first two are rolled back
   * as well. Example: three vehicles of which two are stored returns 2.
   */
  @Override
  public int updateAll(final List<? extends Vehicle> vehicles) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the UPDATE once per element and sums the counts. An empty list returns
      // 0 and changes no row.
      _total += updateAdapter.handleMultiple(vehicles);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

   /**
    * Blocking read of every stored vehicle on the calling thread. The order is whatever SQLite
    * returns, since there is no ORDER BY, and an empty table gives an empty list.
    */
   @Override 
  public List<Vehicle> getVehicles() {
    final String _sql = "SELECT * FROM tb_vehicle";
    // Borrows a pooled query object with zero bind arguments. The finally block returns it with
    // release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Opens the live cursor directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All 23 column positions are resolved before any row is read. A missing column throws here.
      final int _cursorIndexOfVinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vinCode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCode");
      final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingName");
      final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
      final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classCode");
      final int _cursorIndexOfVariantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCode");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAliasVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
      final int _cursorIndexOfWarrantyExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyExpirationDate");
      final int _cursorIndexOfUserVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "userVehicleType");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfLicensePlateVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateVerified");
      final int _cursorIndexOfCustomizedVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedVehicleName");
      // Presized to the row count and filled in cursor order by the loop.
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Vehicle _item;
        final String _tmpVinCode;
        if (_cursor.isNull(_cursorIndexOfVinCode)) {
          _tmpVinCode = null;
        } else {
          _tmpVinCode = _cursor.getString(_cursorIndexOfVinCode);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMarketCode;
        if (_cursor.isNull(_cursorIndexOfMarketCode)) {
          _tmpMarketCode = null;
        } else {
          _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
        }
        final String _tmpMarketingName;
        if (_cursor.isNull(_cursorIndexOfMarketingName)) {
          _tmpMarketingName = null;
        } else {
          _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
        }
        final String _tmpWallpaper;
        if (_cursor.isNull(_cursorIndexOfWallpaper)) {
          _tmpWallpaper = null;
        } else {
          _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        final String _tmpClassCode;
        if (_cursor.isNull(_cursorIndexOfClassCode)) {
          _tmpClassCode = null;
        } else {
          _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        }
        final String _tmpVariantCode;
        if (_cursor.isNull(_cursorIndexOfVariantCode)) {
          _tmpVariantCode = null;
        } else {
          _tmpVariantCode = _cursor.getString(_cursorIndexOfVariantCode);
        }
        // isSelected has no null branch. A stored 1 reads as true, and 0 reads as false.
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        // Here the converter is read straight from this instance's field. The callables reach the
        // same object through the static accessors.
        final VehicleType _tmpVehicleType;
        final String _tmpVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType_1 = null;
        } else {
          _tmpVehicleType_1 = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _tmpVehicleType = vehicleTypeConverter.fromDbToValue(_tmpVehicleType_1);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpAliasVersion;
        if (_cursor.isNull(_cursorIndexOfAliasVersion)) {
          _tmpAliasVersion = null;
        } else {
          _tmpAliasVersion = _cursor.getString(_cursorIndexOfAliasVersion);
        }
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpExteriorColor;
        if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
          _tmpExteriorColor = null;
        } else {
          _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
        }
        final Long _tmpWarrantyExpirationDate;
        if (_cursor.isNull(_cursorIndexOfWarrantyExpirationDate)) {
          _tmpWarrantyExpirationDate = null;
        } else {
          _tmpWarrantyExpirationDate = _cursor.getLong(_cursorIndexOfWarrantyExpirationDate);
        }
        final List<com.selnozo.companion.core.uiPrototype.base.UserRole> _tmpUserVehicleType;
        final String _tmpUserVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfUserVehicleType)) {
          _tmpUserVehicleType_1 = null;
        } else {
          _tmpUserVehicleType_1 = _cursor.getString(_cursorIndexOfUserVehicleType);
        }
        // Decodes the userVehicleType text into a list of UserRole, the reverse of the encoding
        // done in the bind methods.
        _tmpUserVehicleType = userRoleArrayConverter.fromDbToValue(_tmpUserVehicleType_1);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        // Reverses the bind mapping: NULL gives null, 0 gives false, and any nonzero value such as
        // 1 gives true.
        final Boolean _tmpLicensePlateVerified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLicensePlateVerified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfLicensePlateVerified);
        }
        if (_tmp_1 == null) {
          _tmpLicensePlateVerified = null;
        } else {
          _tmpLicensePlateVerified = _tmp_1 != 0;
        }
        final String _tmpCustomizedVehicleName;
        if (_cursor.isNull(_cursorIndexOfCustomizedVehicleName)) {
          _tmpCustomizedVehicleName = null;
        } else {
          _tmpCustomizedVehicleName = _cursor.getString(_cursorIndexOfCustomizedVehicleName);
        }
        // Arguments follow the Vehicle constructor's order. The same order appears in every reader
        // of this table.
        _item = new Vehicle(_tmpVinCode,_tmpUserId,_tmpProfileName,_tmpProfileImage,_tmpName,_tmpMarketCode,_tmpMarketingName,_tmpWallpaper,_tmpOwnerName,_tmpDriverName,_tmpClassCode,_tmpVariantCode,_tmpIsSelected,_tmpVehicleType,_tmpImageUrl,_tmpAliasVersion,_tmpFirmwareVersion,_tmpExteriorColor,_tmpWarrantyExpirationDate,_tmpUserVehicleType,_tmpLicensePlate,_tmpLicensePlateVerified,_tmpCustomizedVehicleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run on every exit path,
      // including a throw during conversion.
      _cursor.close();
      _statement.release();
    }
  }

   /**
    * Finds one vehicle by vinCode, returning null when no row matches. A null vinCode also returns
    * null, because it binds NULL and `vinCode = NULL` matches nothing.
    */
   @Override 
  public Vehicle findById(final String vinCode) {
    final String _sql = "SELECT * FROM tb_vehicle WHERE vinCode = ?";
    // A pooled query with one bind slot, which is filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread, after the suspending-transaction guard above.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Every column must be present in the result set, or the lookup throws before the row is
      // read.
      final int _cursorIndexOfVinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vinCode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCode");
      final int _cursorIndexOfMarketingName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingName");
      final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
      final int _cursorIndexOfClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classCode");
      final int _cursorIndexOfVariantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCode");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAliasVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
      final int _cursorIndexOfWarrantyExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyExpirationDate");
      final int _cursorIndexOfUserVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "userVehicleType");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfLicensePlateVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateVerified");
      final int _cursorIndexOfCustomizedVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "customizedVehicleName");
      final Vehicle _result;
      // Only the first row is converted. If several rows shared a vinCode, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpVinCode;
        if (_cursor.isNull(_cursorIndexOfVinCode)) {
          _tmpVinCode = null;
        } else {
          _tmpVinCode = _cursor.getString(_cursorIndexOfVinCode);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMarketCode;
        if (_cursor.isNull(_cursorIndexOfMarketCode)) {
          _tmpMarketCode = null;
        } else {
          _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
        }
        final String _tmpMarketingName;
        if (_cursor.isNull(_cursorIndexOfMarketingName)) {
          _tmpMarketingName = null;
        } else {
          _tmpMarketingName = _cursor.getString(_cursorIndexOfMarketingName);
        }
        final String _tmpWallpaper;
        if (_cursor.isNull(_cursorIndexOfWallpaper)) {
          _tmpWallpaper = null;
        } else {
          _tmpWallpaper = _cursor.getString(_cursorIndexOfWallpaper);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        final String _tmpClassCode;
        if (_cursor.isNull(_cursorIndexOfClassCode)) {
          _tmpClassCode = null;
        } else {
          _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        }
        final String _tmpVariantCode;
        if (_cursor.isNull(_cursorIndexOfVariantCode)) {
          _tmpVariantCode = null;
        } else {
          _tmpVariantCode = _cursor.getString(_cursorIndexOfVariantCode);
        }
        // isSelected: nonzero gives true and 0 gives false, with no null case.
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final VehicleType _tmpVehicleType;
        final String _tmpVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType_1 = null;
        } else {
          _tmpVehicleType_1 = _cursor.getString(_cursorIndexOfVehicleType);
        }
        // Converts the stored text with this instance's VehicleType converter. A NULL column
        // passes null.
        _tmpVehicleType = vehicleTypeConverter.fromDbToValue(_tmpVehicleType_1);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpAliasVersion;
        if (_cursor.isNull(_cursorIndexOfAliasVersion)) {
          _tmpAliasVersion = null;
        } else {
          _tmpAliasVersion = _cursor.getString(_cursorIndexOfAliasVersion);
        }
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpExteriorColor;
        if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
          _tmpExteriorColor = null;
        } else {
          _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
        }
        final Long _tmpWarrantyExpirationDate;
        if (_cursor.isNull(_cursorIndexOfWarrantyExpirationDate)) {
          _tmpWarrantyExpirationDate = null;
        } else {
          _tmpWarrantyExpirationDate = _cursor.getLong(_cursorIndexOfWarrantyExpirationDate);
        }
        final List<com.selnozo.companion.core.uiPrototype.base.UserRole> _tmpUserVehicleType;
        final String _tmpUserVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfUserVehicleType)) {
          _tmpUserVehicleType_1 = null;
        } else {
          _tmpUserVehicleType_1 = _cursor.getString(_cursorIndexOfUserVehicleType);
        }
        _tmpUserVehicleType = userRoleArrayConverter.fromDbToValue(_tmpUserVehicleType_1);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        // NULL gives null, 0 gives false, and any other integer gives true.
        final Boolean _tmpLicensePlateVerified;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLicensePlateVerified)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfLicensePlateVerified);
        }
        if (_tmp_1 == null) {
          _tmpLicensePlateVerified = null;
        } else {
          _tmpLicensePlateVerified = _tmp_1 != 0;
        }
        final String _tmpCustomizedVehicleName;
        if (_cursor.isNull(_cursorIndexOfCustomizedVehicleName)) {
          _tmpCustomizedVehicleName = null;
        } else {
          _tmpCustomizedVehicleName = _cursor.getString(_cursorIndexOfCustomizedVehicleName);
        }
        _result = new Vehicle(_tmpVinCode,_tmpUserId,_tmpProfileName,_tmpProfileImage,_tmpName,_tmpMarketCode,_tmpMarketingName,_tmpWallpaper,_tmpOwnerName,_tmpDriverName,_tmpClassCode,_tmpVariantCode,_tmpIsSelected,_tmpVehicleType,_tmpImageUrl,_tmpAliasVersion,_tmpFirmwareVersion,_tmpExteriorColor,_tmpWarrantyExpirationDate,_tmpUserVehicleType,_tmpLicensePlate,_tmpLicensePlateVerified,_tmpCustomizedVehicleName);
      } else {
        // No matching row: the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both happen even if
      // decoding fails.
      _cursor.close();
      _statement.release();
    }
  }

   /**
    * Runs the inherited selectVehicle inside one transaction, so its database work commits
    * together, or is rolled back by endTransaction if it throws.
    */
   @Override 
  public void selectVehicle(final String vinCode) {
    database.beginTransaction();
    try {
      // setTransactionSuccessful below is reached only if this call returns normally.
      super.selectVehicle(vinCode);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns an empty list. Both converters this DAO uses are created in its own fields rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
