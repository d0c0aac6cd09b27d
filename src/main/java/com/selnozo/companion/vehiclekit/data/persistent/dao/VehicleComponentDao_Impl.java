/*
 * Stores vehicle components in the tb_vehicle_component table through Room and exposes them as
 * blocking calls, suspending coroutine calls and RxJava observables. The constructor prepares
 * insert, delete and update adapters plus four reusable SQL statements, all tied to one
 * RoomDatabase that every method shares. Writes run inside database transactions. One-shot reads
 * release their query when done, while observable reads keep theirs to re-run whenever the table
 * changes. Rows are matched by vinCode together with alias, deviceKey or version, and each null
 * String or Long argument is bound as SQL NULL.
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleComponentDao_Impl extends VehicleComponentDao {
  // Database behind every adapter, shared statement and query in this class; the write methods
  // open and close their transactions on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a row that would break a uniqueness constraint is skipped and the
  // stored row is kept unchanged.
  private final EntityInsertionAdapter<VehicleComponent> __insertionAdapterOfVehicleComponent;

  // INSERT OR REPLACE adapter used by insertComponents: a conflicting stored row is deleted and
  // the new one written, so inserting the same component again overwrites all twelve columns.
  private final EntityInsertionAdapter<VehicleComponent> __insertionAdapterOfVehicleComponent_1;

  // Deletes by matching alias, vinCode and version, the same three columns the update adapter uses
  // in its WHERE clause.
  private final EntityDeletionOrUpdateAdapter<VehicleComponent> __deletionAdapterOfVehicleComponent;

  private final EntityDeletionOrUpdateAdapter<VehicleComponent> __updateAdapterOfVehicleComponent;

  // Each shared statement wraps one fixed SQL text; acquire() lends the compiled statement and
  // release() returns it for reuse, so callers release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateValue;

  private final SharedSQLiteStatement __preparedStmtOfClearValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateValueByAlias;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleComponent = new EntityInsertionAdapter<VehicleComponent>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tb_vehicle_component` (`alias`,`vinCode`,`version`,`objectID`,`instanceID`,`resourceID`,`deviceKey`,`value`,`modelType`,`name`,`operations`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleComponent value) {
        // Placeholders follow the column order of the INSERT text, from 1 alias to 12
        // lastUpdateTime, and a null getter result binds SQL NULL instead of throwing.
        if (value.getAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlias());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getObjectID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectID());
        }
        if (value.getInstanceID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstanceID());
        }
        if (value.getResourceID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceID());
        }
        if (value.getDeviceKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getModelType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getOperations() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperations());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          // lastUpdateTime is the only non-text column and is bound as a 64-bit integer.
          stmt.bindLong(12, value.getLastUpdateTime());
        }
      }
    };
    this.__insertionAdapterOfVehicleComponent_1 = new EntityInsertionAdapter<VehicleComponent>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tb_vehicle_component` (`alias`,`vinCode`,`version`,`objectID`,`instanceID`,`resourceID`,`deviceKey`,`value`,`modelType`,`name`,`operations`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleComponent value) {
        if (value.getAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlias());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getObjectID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectID());
        }
        if (value.getInstanceID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstanceID());
        }
        if (value.getResourceID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceID());
        }
        if (value.getDeviceKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getModelType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getOperations() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperations());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfVehicleComponent = new EntityDeletionOrUpdateAdapter<VehicleComponent>(__db) {
      @Override
      protected String createQuery() {
        // A component whose alias, vinCode or version is null matches nothing, because `column =
        // NULL` is never true in SQL.
        return "DELETE FROM `tb_vehicle_component` WHERE `alias` = ? AND `vinCode` = ? AND `version` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleComponent value) {
        if (value.getAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlias());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
      }
    };
    this.__updateAdapterOfVehicleComponent = new EntityDeletionOrUpdateAdapter<VehicleComponent>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement with an error instead
        // of replacing rows. Placeholders 1 to 12 take the new values and 13 to 15 take the WHERE
        // key.
        return "UPDATE OR ABORT `tb_vehicle_component` SET `alias` = ?,`vinCode` = ?,`version` = ?,`objectID` = ?,`instanceID` = ?,`resourceID` = ?,`deviceKey` = ?,`value` = ?,`modelType` = ?,`name` = ?,`operations` = ?,`lastUpdateTime` = ? WHERE `alias` = ? AND `vinCode` = ? AND `version` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VehicleComponent value) {
        if (value.getAlias() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlias());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getObjectID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectID());
        }
        if (value.getInstanceID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstanceID());
        }
        if (value.getResourceID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceID());
        }
        if (value.getDeviceKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getModelType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getOperations() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperations());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastUpdateTime());
        }
        // The WHERE key comes from the same object as the SET values, so the row is found by the
        // object's current alias, vinCode and version. For example, a component with alias "door"
        // and version "2" rewrites the row stored under "door" and "2". Changing any of those
        // three fields first makes the update match a different row or none.
        if (value.getAlias() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlias());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVinCode());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVersion());
        }
      }
    };
    this.__preparedStmtOfUpdateValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only when the stored time is NULL or not newer than the incoming one. With a
        // stored time of 1000, an incoming 900 leaves the row unchanged, while 1000 or 1200
        // overwrites it. An incoming null time updates only rows whose stored time is NULL, since
        // `<= NULL` is never true.
        final String _query = "UPDATE tb_vehicle_component SET value = ?, lastUpdateTime = ? WHERE vinCode = ? AND deviceKey = ? AND (lastUpdateTime IS NULL OR lastUpdateTime <= ?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets value and lastUpdateTime together, so the next updateComponent for that row
        // passes the IS NULL check whatever its timestamp.
        final String _query = "UPDATE tb_vehicle_component SET value = NULL, lastUpdateTime = NULL  WHERE vinCode = ? AND alias = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateValueByAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same write as the value update, but keyed by alias and with no timestamp check, so an
        // older time replaces a newer one here.
        final String _query = "UPDATE tb_vehicle_component SET value = ?, lastUpdateTime = ? WHERE vinCode = ? AND alias = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for all vehicles.
        final String _query = "DELETE FROM tb_vehicle_component";
        return _query;
      }
    };
  }

  // Gives the separate callable class in this package access to the database.
  static RoomDatabase getDatabase(VehicleComponentDao_Impl impl) {
    return impl.__db;
  }

  // Returns the shared immutable empty list from Collections; adding to it throws
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertComponents(final List<VehicleComponent> components) {
    // Throws when this thread is inside a coroutine withTransaction block, where blocking DAO
    // calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input component, in list order, and an empty list for empty input.
      // If anything throws, setTransactionSuccessful is skipped, so endTransaction rolls back the
      // whole batch.
      final List<Long> _result = __insertionAdapterOfVehicleComponent_1.insertAndReturnIdsList(components);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateComponents(final List<VehicleComponent> value, final String vinCode,
      final Continuation<? super Unit> continuation) {
    // Runs the superclass implementation inside a suspending Room transaction, so its writes to
    // this database commit or roll back as one unit. The returned Object is either the coroutine
    // result or the suspension marker.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> VehicleComponentDao_Impl.super.updateComponents(value, vinCode, __cont), continuation);
  }

  @Override
  public Object clearComponent(final String vinCode, final String alias,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in a transaction. The statement also runs
    // inside its own beginTransaction()/endTransaction() block.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try, and the outer finally returns it to
        // the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearValue.acquire();
        int _argIndex = 1;
        // A null vinCode or alias is bound as NULL, and `vinCode = NULL` never matches, so such a
        // call clears no rows.
        if (vinCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vinCode);
        }
        _argIndex = 2;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so clearing a row that does not exist completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearValue.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateComponent(final String vinCode, final String deviceKey, final String value,
      final Long lastUpdateTime, final Continuation<? super Unit> continuation) {
    // Suspending value write that follows the timestamp rule of the shared update statement. It
    // touches every row with this vinCode and deviceKey, whatever their alias.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateValue.acquire();
        int _argIndex = 1;
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        // lastUpdateTime fills two placeholders: 2 sets the new time and 5 is the comparison
        // bound, so both always carry the same value.
        if (lastUpdateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastUpdateTime);
        }
        _argIndex = 3;
        if (vinCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vinCode);
        }
        _argIndex = 4;
        if (deviceKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceKey);
        }
        _argIndex = 5;
        if (lastUpdateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastUpdateTime);
        }
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is ignored, so a write rejected by the timestamp check returns
            // Unit just like one that succeeded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateValue.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the row for vinCode and alias once on subscribe, then again after every change Room
  // reports on tb_vehicle_component, even when the change touched other rows. The false argument
  // runs each read outside a transaction.
  @Override
  public Observable<VehicleComponent> observeComponent(final String vinCode, final String alias) {
    final String _sql = "SELECT * FROM tb_vehicle_component WHERE vinCode = ? AND alias = ?";
    // The callable keeps this bound query for every re-run, so it is released only in finalize
    // below and not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    _argIndex = 2;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    return RxRoom.createObservable(__db, false, new String[]{"tb_vehicle_component"}, new Callable<VehicleComponent>() {
      @Override
      public VehicleComponent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfVinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vinCode");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceID");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceID");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOperations = CursorUtil.getColumnIndexOrThrow(_cursor, "operations");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final VehicleComponent _result;
          // Only the first matching row is read. When no row matches, the callable returns null,
          // and RxRoom's Maybe-based read then emits nothing for that change rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpVinCode;
            if (_cursor.isNull(_cursorIndexOfVinCode)) {
              _tmpVinCode = null;
            } else {
              _tmpVinCode = _cursor.getString(_cursorIndexOfVinCode);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpObjectId;
            if (_cursor.isNull(_cursorIndexOfObjectId)) {
              _tmpObjectId = null;
            } else {
              _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
            }
            final String _tmpInstanceId;
            if (_cursor.isNull(_cursorIndexOfInstanceId)) {
              _tmpInstanceId = null;
            } else {
              _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpDeviceKey;
            if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
              _tmpDeviceKey = null;
            } else {
              _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpModelType;
            if (_cursor.isNull(_cursorIndexOfModelType)) {
              _tmpModelType = null;
            } else {
              _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOperations;
            if (_cursor.isNull(_cursorIndexOfOperations)) {
              _tmpOperations = null;
            } else {
              _tmpOperations = _cursor.getString(_cursorIndexOfOperations);
            }
            final Long _tmpLastUpdateTime;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmpLastUpdateTime = null;
            } else {
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            }
            _result = new VehicleComponent(_tmpAlias,_tmpVinCode,_tmpVersion,_tmpObjectId,_tmpInstanceId,_tmpResourceId,_tmpDeviceKey,_tmpValue,_tmpModelType,_tmpName,_tmpOperations,_tmpLastUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the lastUpdateTime column of the row for vinCode and alias, re-read after every
  // change to the table.
  @Override
  public Observable<Long> observeComponentValue(final String vinCode, final String alias) {
    final String _sql = "SELECT lastUpdateTime FROM tb_vehicle_component WHERE vinCode = ? AND alias = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    _argIndex = 2;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    return RxRoom.createObservable(__db, false, new String[]{"tb_vehicle_component"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // No matching row and a NULL lastUpdateTime both give null, so subscribers get no item
          // in either case and cannot tell the two apart.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the value column of the row for vinCode and alias, re-read after every change to the
  // table.
  @Override
  public Observable<String> observeComponentAlias(final String vinCode, final String alias) {
    final String _sql = "SELECT value FROM tb_vehicle_component WHERE vinCode = ? AND alias = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    _argIndex = 2;
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    return RxRoom.createObservable(__db, false, new String[]{"tb_vehicle_component"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // A NULL value, such as after clearComponent, and a missing row both return null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every component for the vehicle and version, in the order SQLite returns
  // them. No match yields an empty ArrayList, never null.
  @Override
  public List<VehicleComponent> getComponentsByVersion(final String vinCode,
      final String version) {
    final String _sql = "SELECT * FROM tb_vehicle_component WHERE vinCode = ? AND version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfVinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vinCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceID");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceID");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOperations = CursorUtil.getColumnIndexOrThrow(_cursor, "operations");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // getCount() sizes the list to the row count, so it never grows while being filled.
      final List<VehicleComponent> _result = new ArrayList<VehicleComponent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleComponent _item;
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpVinCode;
        if (_cursor.isNull(_cursorIndexOfVinCode)) {
          _tmpVinCode = null;
        } else {
          _tmpVinCode = _cursor.getString(_cursorIndexOfVinCode);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final String _tmpInstanceId;
        if (_cursor.isNull(_cursorIndexOfInstanceId)) {
          _tmpInstanceId = null;
        } else {
          _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        }
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpDeviceKey;
        if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
          _tmpDeviceKey = null;
        } else {
          _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOperations;
        if (_cursor.isNull(_cursorIndexOfOperations)) {
          _tmpOperations = null;
        } else {
          _tmpOperations = _cursor.getString(_cursorIndexOfOperations);
        }
        final Long _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        }
        _item = new VehicleComponent(_tmpAlias,_tmpVinCode,_tmpVersion,_tmpObjectId,_tmpInstanceId,_tmpResourceId,_tmpDeviceKey,_tmpValue,_tmpModelType,_tmpName,_tmpOperations,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally because this query runs only once; the statement goes back
      // to Room's pool even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows for the vehicle, version and modelType whose alias is not NULL. For example, three
  // matching rows with one NULL alias return 2.
  @Override
  public int countComponents(final String vinCode, final String version, final String modelType) {
    final String _sql = "SELECT COUNT(alias) FROM tb_vehicle_component WHERE vinCode = ? AND version = ? AND modelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 3;
    if (modelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query always yields exactly one row, so the else branch returning 0 only covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
