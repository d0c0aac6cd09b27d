/*
 * Stores and reads localized error texts and per-service version numbers in two SQLite tables
 * through Room. Writes go through insertion adapters built once in the constructor, and each write
 * runs in its own transaction. Reads bind their arguments into a pooled query, map the first
 * matching row into an entity, or return null when nothing matches. Cursors and queries are
 * released in finally blocks.
 */
package com.selnozo.companion.error.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.error.entity.ErrorEntity;
import com.selnozo.companion.error.entity.VersionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorDao_Impl implements ErrorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorEntity> __insertionAdapterOfErrorEntity;

  private final EntityInsertionAdapter<VersionEntity> __insertionAdapterOfVersionEntity;

  private final SharedSQLiteStatement __updateVersionStatement;

  public ErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorEntity = new EntityInsertionAdapter<ErrorEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and the new
        // one written, so re-inserting a known error overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `error_table` (`stringId`,`localizeJson`,`status`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ErrorEntity entity) {
        // Nullable strings are bound as SQL NULL explicitly, and placeholders 1 to 3 follow the
        // column list above.
        if (entity.getStringId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStringId());
        }
        if (entity.getLocalizeJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocalizeJson());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
      }
    };
    this.__insertionAdapterOfVersionEntity = new EntityInsertionAdapter<VersionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `version_table` (`service`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final VersionEntity entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The version is a primitive, so it needs no null branch, and the int is widened to a long
        // for binding.
        statement.bindLong(2, entity.getVersion());
      }
    };
    this.__updateVersionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update version_table set version = ? where service = ?";
        return _query;
      }
    };
  }

  public static List getConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertErrors(final List<ErrorEntity> errors) {
    // Throws if the current thread is inside a suspending transaction, since these blocking calls
    // must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn within the one transaction, so the batch
      // is all or nothing. An empty list writes no rows.
      __insertionAdapterOfErrorEntity.insert(errors);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. An exception from
      // insert skips that call, so the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertVersion(final VersionEntity version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersionEntity.insert(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VersionEntity getVersion(final String service) {
    final String _sql = "select * from version_table where service = ?";
    // The query object comes from a pool sized by the argument count and must be released
    // afterward, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null service binds NULL, and since `service = NULL` is never true in SQL, such a lookup
    // always returns null.
    if (service == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service);
    }
    __db.assertNotSuspendingTransaction();
    // The arguments false and null mean the cursor is not copied into memory and no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final VersionEntity _result;
      // Only the first row is read. If several rows share the service, which one comes back
      // depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result = new VersionEntity(_tmpService,_tmpVersion);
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
  public ErrorEntity getLocalizedError(final String stringId, final String status) {
    final String _sql = "select * from error_table where stringId =? and status = ?";
    // There are two placeholders: stringId binds to index 1 and status to index 2, matching their
    // order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stringId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stringId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringId");
      final int _cursorIndexOfLocalizeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "localizeJson");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ErrorEntity _result;
      // As in getVersion, the first matching row becomes one ErrorEntity and no match gives null.
      // A null stringId or status never matches.
      if (_cursor.moveToFirst()) {
        final String _tmpStringId;
        if (_cursor.isNull(_cursorIndexOfStringId)) {
          _tmpStringId = null;
        } else {
          _tmpStringId = _cursor.getString(_cursorIndexOfStringId);
        }
        final String _tmpLocalizeJson;
        if (_cursor.isNull(_cursorIndexOfLocalizeJson)) {
          _tmpLocalizeJson = null;
        } else {
          _tmpLocalizeJson = _cursor.getString(_cursorIndexOfLocalizeJson);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result = new ErrorEntity(_tmpStringId,_tmpLocalizeJson,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
