/*
 * Reads every row returned by a prepared vehicle query and returns the rows as a list of Vehicle
 * objects in cursor order. The callable keeps a bound query and the DAO, and reaches the DAO's
 * private database and converters through its static accessors. Column positions are fixed before
 * the loop. Each row is then converted with the same rules as the DAO's getVehicles: NULL text
 * stays null, integer flags become booleans, and two columns go through converters. The cursor is
 * closed when call() returns or throws, and the query is released in finalize().
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selnozo.companion.core.uiPrototype.base.VehicleType;
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a Callable so a caller can schedule the list read on any thread. Each invocation
 * opens a new cursor over the same bound query.
 */
class VehicleDao_Impl$9 implements Callable<List<Vehicle>> {
  /**
   * The prepared SQL and its arguments. It must be set before call() or finalize(), both of which
   * dereference it.
   */
  RoomSQLiteQuery query;
  /**
   * Used only to reach the database and converters through VehicleDao_Impl's static accessors. A
   * null value makes call() throw.
   */
  VehicleDao_Impl dao;

  /**
   * Produces an empty list, never null, when no rows match. Query and converter exceptions
   * propagate after the cursor is closed.
   */
  @Override
  public List<Vehicle> call() {
    // Opened without a cursor copy or a cancellation signal.
    final Cursor _cursor = DBUtil.query(VehicleDao_Impl.getDatabase(dao), query, false, null);
    try {
      // Each lookup throws when its column is missing from the result set. Computing all positions
      // once means per-row reads use fixed indices.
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
      // Capacity equals the row count, so adding rows never resizes the list. An empty result
      // returns this list empty.
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      // Starting before row 0, each moveToNext advances one row, and the loop exits after the last
      // one.
      while (_cursor.moveToNext()) {
        final Vehicle _item;
        final String _tmpVinCode;
        // The NULL-to-null pattern applied to every text column that follows.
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
        // There is no null branch for isSelected. A stored 1 reads as true, and 0 reads as false.
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        // The DAO's VehicleType converter maps the stored text, and receives null for a NULL
        // column.
        final VehicleType _tmpVehicleType;
        final String _tmpVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType_1 = null;
        } else {
          _tmpVehicleType_1 = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _tmpVehicleType = VehicleDao_Impl.getVehicleTypeConverter(dao).fromDbToValue(_tmpVehicleType_1);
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
        // Kept as a boxed Long so a NULL date stays null instead of reading as 0.
        final Long _tmpWarrantyExpirationDate;
        if (_cursor.isNull(_cursorIndexOfWarrantyExpirationDate)) {
          _tmpWarrantyExpirationDate = null;
        } else {
          _tmpWarrantyExpirationDate = _cursor.getLong(_cursorIndexOfWarrantyExpirationDate);
        }
        // Decodes the user-role list from the userVehicleType column with the DAO's shared
        // converter.
        final List<com.selnozo.companion.core.uiPrototype.base.UserRole> _tmpUserVehicleType;
        final String _tmpUserVehicleType_1;
        if (_cursor.isNull(_cursorIndexOfUserVehicleType)) {
          _tmpUserVehicleType_1 = null;
        } else {
          _tmpUserVehicleType_1 = _cursor.getString(_cursorIndexOfUserVehicleType);
        }
        _tmpUserVehicleType = VehicleDao_Impl.getUserRoleArrayConverter(dao).fromDbToValue(_tmpUserVehicleType_1);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        // Three outcomes: NULL gives null, 0 gives false, and any other value, such as 1, gives
        // true.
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
        // Argument order must track the Vehicle constructor exactly, because swapped String
        // arguments would compile unnoticed.
        _item = new Vehicle(_tmpVinCode,_tmpUserId,_tmpProfileName,_tmpProfileImage,_tmpName,_tmpMarketCode,_tmpMarketingName,_tmpWallpaper,_tmpOwnerName,_tmpDriverName,_tmpClassCode,_tmpVariantCode,_tmpIsSelected,_tmpVehicleType,_tmpImageUrl,_tmpAliasVersion,_tmpFirmwareVersion,_tmpExteriorColor,_tmpWarrantyExpirationDate,_tmpUserVehicleType,_tmpLicensePlate,_tmpLicensePlateVerified,_tmpCustomizedVehicleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is always closed here. The query is not released, so the callable can be
      // invoked again.
      _cursor.close();
    }
  }

  /**
   * The query returns to RoomSQLiteQuery's pool only when this object is finalized. Every call()
   * before that reuses it.
   */
  @Override
  protected void finalize() {
    query.release();
  }
}
