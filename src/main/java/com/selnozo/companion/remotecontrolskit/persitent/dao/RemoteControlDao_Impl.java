/*
 * Room-backed data access for remote_control_table, where a row is identified by the pair
 * accountEmailAddress and vinCode. The constructor prepares every insert, delete and update
 * statement against the one shared database. insertEntity and upsert run their writes inside a
 * transaction. findByAccountAndVin and findPrivateKey read the first matching row once.
 * observeByAccountAndVin re-runs its query whenever the table changes. Every query binds its two
 * key arguments the same way, with a null argument bound as SQL NULL.
 */
package com.selnozo.companion.remotecontrolskit.persitent.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RemoteControlDao_Impl extends RemoteControlDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one database, so all
   * of them share its transactions.
   */
  private final RoomDatabase __db;

  /**
   * With OR IGNORE, a row whose key already exists is dropped and the existing row stays
   * unchanged.
   */
  private final EntityInsertionAdapter<RemoteControlEntity> __insertionAdapterOfRemoteControlEntity;

  /**
   * With OR REPLACE, an existing row with the same key is removed and the new row written in full.
   * insertEntity uses this adapter.
   */
  private final EntityInsertionAdapter<RemoteControlEntity> __insertionAdapterOfRemoteControlEntity_1;

  /**
   * Deletes by key only, so just the entity's userid and vinCode are bound.
   */
  private final EntityDeletionOrUpdateAdapter<RemoteControlEntity> __deletionAdapterOfRemoteControlEntity;

  /**
   * Binds seven parameters: five new column values, then the same entity's userid and vinCode
   * again for the WHERE clause. Because the key is taken from the entity itself, this adapter can
   * rewrite the other columns of a row but cannot move the row to a different key.
   */
  private final EntityDeletionOrUpdateAdapter<RemoteControlEntity> __updateAdapterOfRemoteControlEntity;

  /**
   * A prepared delete by raw key strings, built once and reused by the shared-statement mechanism.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /**
   * A prepared statement that changes only the certificate column, leaving privateKey and
   * homeFeatures as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCertificate;

  public RemoteControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteControlEntity = new EntityInsertionAdapter<RemoteControlEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order sets the bind indexes: 1 is accountEmailAddress, filled from getUserid(),
        // then vinCode, privateKey, certificate and homeFeatures at 2 to 5.
        return "INSERT OR IGNORE INTO `remote_control_table` (`accountEmailAddress`,`vinCode`,`privateKey`,`certificate`,`homeFeatures`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteControlEntity value) {
        // Each null field is bound explicitly as NULL, so an entity with a missing certificate
        // stores NULL in that column rather than failing the bind.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        if (value.getHomeFeatures() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomeFeatures());
        }
      }
    };
    this.__insertionAdapterOfRemoteControlEntity_1 = new EntityInsertionAdapter<RemoteControlEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `remote_control_table` (`accountEmailAddress`,`vinCode`,`privateKey`,`certificate`,`homeFeatures`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteControlEntity value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        if (value.getHomeFeatures() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomeFeatures());
        }
      }
    };
    this.__deletionAdapterOfRemoteControlEntity = new EntityDeletionOrUpdateAdapter<RemoteControlEntity>(__db) {
      @Override
      protected String createQuery() {
        // If either key field is null, NULL is bound. In SQL, `col = NULL` is never true, so
        // nothing is deleted.
        return "DELETE FROM `remote_control_table` WHERE `accountEmailAddress` = ? AND `vinCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteControlEntity value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
      }
    };
    this.__updateAdapterOfRemoteControlEntity = new EntityDeletionOrUpdateAdapter<RemoteControlEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement and undoes its changes.
        return "UPDATE OR ABORT `remote_control_table` SET `accountEmailAddress` = ?,`vinCode` = ?,`privateKey` = ?,`certificate` = ?,`homeFeatures` = ? WHERE `accountEmailAddress` = ? AND `vinCode` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RemoteControlEntity value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinCode());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificate());
        }
        if (value.getHomeFeatures() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomeFeatures());
        }
        // Indexes 6 and 7 repeat the key. For example, an entity with userid "a" and vinCode "V"
        // both writes "a"/"V" and matches the row WHERE accountEmailAddress = "a" AND vinCode =
        // "V".
        if (value.getUserid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserid());
        }
        if (value.getVinCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVinCode());
        }
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same filter as the deletion adapter but takes plain strings, so no entity is
        // needed to delete a row.
        final String _query = "DELETE FROM remote_control_table WHERE accountEmailAddress = ? and vinCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCertificate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new certificate and parameters 2 and 3 are the key, so callers must
        // bind in that order.
        final String _query = "UPDATE remote_control_table SET certificate = ? WHERE accountEmailAddress = ? and vinCode = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertEntity(final RemoteControlEntity remoteControlEntity) {
    // Throws if called on a thread that is in a suspending transaction, so the blocking
    // transaction below cannot run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRemoteControlEntity_1.insertAndReturnId(remoteControlEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws. Because setTransactionSuccessful was not reached in that
      // case, the transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a database transaction.
  @Override
  public long upsert(final RemoteControlEntity remoteControlEntity) {
    // Any writes the base implementation makes through this database join this transaction, so
    // they commit or roll back together.
    __db.beginTransaction();
    try {
      long _result = super.upsert(remoteControlEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RemoteControlEntity findByAccountAndVin(final String accountEmailAddress,
      final String vinCode) {
    final String _sql = "SELECT * FROM remote_control_table WHERE accountEmailAddress = ? and vinCode = ?";
    // Takes a pooled query object with two argument slots. The finally block below returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and `= NULL` matches no row, so a null account or VIN always
    // yields null.
    if (accountEmailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountEmailAddress);
    }
    _argIndex = 2;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "accountEmailAddress");
      final int _cursorIndexOfVinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vinCode");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
      final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
      final int _cursorIndexOfHomeFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeatures");
      final RemoteControlEntity _result;
      // Only the first row is read. With no match the method returns null, and any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmpVinCode;
        if (_cursor.isNull(_cursorIndexOfVinCode)) {
          _tmpVinCode = null;
        } else {
          _tmpVinCode = _cursor.getString(_cursorIndexOfVinCode);
        }
        final String _tmpPrivateKey;
        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
          _tmpPrivateKey = null;
        } else {
          _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        }
        final String _tmpCertificate;
        if (_cursor.isNull(_cursorIndexOfCertificate)) {
          _tmpCertificate = null;
        } else {
          _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
        }
        final String _tmpHomeFeatures;
        if (_cursor.isNull(_cursorIndexOfHomeFeatures)) {
          _tmpHomeFeatures = null;
        } else {
          _tmpHomeFeatures = _cursor.getString(_cursorIndexOfHomeFeatures);
        }
        // Constructor arguments follow the same order as the table columns, with
        // accountEmailAddress passed as the userid.
        _result = new RemoteControlEntity(_tmpUserid,_tmpVinCode,_tmpPrivateKey,_tmpCertificate,_tmpHomeFeatures);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<String> observeByAccountAndVin(final String accountEmailAddress,
      final String vinCode) {
    // Reads only the homeFeatures column, so each emission is that one string.
    final String _sql = "SELECT homeFeatures FROM remote_control_table WHERE accountEmailAddress = ? and vinCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountEmailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountEmailAddress);
    }
    _argIndex = 2;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    // The callable is run again each time Room reports remote_control_table as changed. A write to
    // any row of the table triggers a re-query, not only writes to the matching row.
    return RxRoom.createObservable(__db, false, new String[]{"remote_control_table"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // A new cursor is opened on each re-run, but _statement is reused across runs, so it is
        // not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // A stored NULL and a missing row both produce null.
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

  @Override
  public String findPrivateKey(final String accountEmailAddress, final String vinCode) {
    // Returns only the privateKey column of the first matching row.
    final String _sql = "SELECT privateKey FROM remote_control_table WHERE accountEmailAddress = ? and vinCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountEmailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountEmailAddress);
    }
    _argIndex = 2;
    if (vinCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a NULL privateKey both give null, so callers cannot tell them apart from
      // the return value.
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no type converters are registered; every column here is read and
   * written as a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
