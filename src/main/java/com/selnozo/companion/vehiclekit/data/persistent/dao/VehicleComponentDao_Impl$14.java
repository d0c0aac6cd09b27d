/*
 * Runs a single-value Room query and returns column 0 of the first row as a Long, closing the
 * cursor every time. The query and dao fields must be assigned before call() runs, because call()
 * reads both.
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class VehicleComponentDao_Impl$14 implements Callable<Long> {
  RoomSQLiteQuery query;

  VehicleComponentDao_Impl dao;



  @Override
  public Long call() throws Exception {
    final Cursor _cursor = DBUtil.query(VehicleComponentDao_Impl.getDatabase(this.dao), query, false, null);
    try {
      Long _result=null;
      // No row and a NULL in column 0 both leave _result null and end in EmptyResultSetException.
      // For example, a MAX over no rows returns one NULL row and still throws.
      if (_cursor.moveToFirst()) {
        if (!_cursor.isNull(0)) {
          _result=_cursor.getLong(0);
        }
      } else
      {
        _result=null;
      }
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
      } else {
        return _result;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // Returns the query to Room's shared pool only when this object is collected, so call() can
    // run it repeatedly until then.
    query.release();
  }
}
