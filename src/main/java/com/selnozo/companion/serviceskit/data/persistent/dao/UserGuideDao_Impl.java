/*
 * Stores and reads rows of user_guide_table for one guide set, which is selected by carModel,
 * version, country and lang. Writes go through adapters built once in the constructor, and each
 * write call wraps its work in its own transaction. Reads map cursor columns by position into
 * UserGuideInfo views for three levels. Level-2 rows hold a level-1 id in parentId, and level-3
 * rows hold a level-2 id in parentId. The synchronous queries release their statement in finally.
 * The Observable queries keep their statement until the callable is finalized, because RxRoom
 * re-runs it when the table changes. The StringArrayConverter turns the warning_code column into a
 * list and back.
 */
package com.selnozo.companion.serviceskit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideEntity;
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo;
import com.selnozo.companionapp.di.persistent.db.StringArrayConverter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The database, the adapters and the converter are held in final fields, so one instance can serve
 * every call after construction.
 */
public final class UserGuideDao_Impl extends UserGuideDao {
  private final RoomDatabase __db;

  /**
   * Inserts with OR IGNORE: when a new row conflicts with an existing one, the existing row stays
   * as it is and the new one is skipped.
   */
  private final EntityInsertionAdapter<UserGuideEntity> __insertionAdapterOfUserGuideEntity;

  /**
   * Same column list as the first adapter, but with OR REPLACE; findGuidesForModels uses it for
   * bulk writes.
   */
  private final EntityInsertionAdapter<UserGuideEntity> __insertionAdapterOfUserGuideEntity_1;

  /**
   * Matches rows on six columns (carModel, version, country, lang, id, parentId) rather than on
   * every column of the entity.
   */
  private final EntityDeletionOrUpdateAdapter<UserGuideEntity> __deletionAdapterOfUserGuideEntity;

  /**
   * Rewrites all fourteen columns of the row that matches the entity's six key columns.
   */
  private final EntityDeletionOrUpdateAdapter<UserGuideEntity> __updateAdapterOfUserGuideEntity;

  /**
   * Holds the one compiled DELETE used by deleteGuides, which acquires it and hands it back on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuides;

  /**
   * A single converter instance is shared by every bind method and every read in this DAO,
   * including the separately compiled level-3 callable.
   */
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  public UserGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserGuideEntity = new EntityInsertionAdapter<UserGuideEntity>(__db) {
      @Override
      protected String createQuery() {
        // The fourteen placeholders are bound by position in bind() below, so the column list and
        // the bind indexes must stay in the same order.
        return "INSERT OR IGNORE INTO `user_guide_table` (`carModel`,`version`,`country`,`lang`,`id`,`parentId`,`lastUpdated`,`revision`,`level`,`name`,`html`,`cssOrigin`,`cssCustom`,`warning_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserGuideEntity value) {
        // Each nullable String is routed to bindNull, so the string binders below are only ever
        // given non-null values.
        if (value.getCarModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCarModel());
        }
        // version is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(2, value.getVersion());
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastUpdated());
        }
        if (value.getRevision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRevision());
        }
        // level is a boxed number and may be null, so it gets a null check before being bound as a
        // long.
        if (value.getLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLevel());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHtml());
        }
        if (value.getCssOrigin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCssOrigin());
        }
        if (value.getCssCustom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCssCustom());
        }
        // The warning-code list is serialized to one string by the converter; if the converter
        // returns null, the column stores SQL NULL.
        final String _tmp = __stringArrayConverter.fromValueToDb(value.getWarningCode());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
      }
    };
    this.__insertionAdapterOfUserGuideEntity_1 = new EntityInsertionAdapter<UserGuideEntity>(__db) {
      @Override
      protected String createQuery() {
        // On conflict, OR REPLACE deletes the existing row and inserts this one, so every column
        // takes the new entity's values.
        return "INSERT OR REPLACE INTO `user_guide_table` (`carModel`,`version`,`country`,`lang`,`id`,`parentId`,`lastUpdated`,`revision`,`level`,`name`,`html`,`cssOrigin`,`cssCustom`,`warning_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserGuideEntity value) {
        if (value.getCarModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCarModel());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastUpdated());
        }
        if (value.getRevision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRevision());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLevel());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHtml());
        }
        if (value.getCssOrigin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCssOrigin());
        }
        if (value.getCssCustom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCssCustom());
        }
        // Warning codes take the same converter path as in the IGNORE adapter, so both insert
        // modes store them in the same form.
        final String _tmp = __stringArrayConverter.fromValueToDb(value.getWarningCode());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUserGuideEntity = new EntityDeletionOrUpdateAdapter<UserGuideEntity>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause compares with =, and in SQL a comparison with NULL never matches. An
        // entity with a null carModel, country, lang, id or parentId therefore deletes nothing.
        return "DELETE FROM `user_guide_table` WHERE `carModel` = ? AND `version` = ? AND `country` = ? AND `lang` = ? AND `id` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserGuideEntity value) {
        if (value.getCarModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCarModel());
        }
        // Positions 1 to 6 must follow the order of the six columns in the WHERE clause above.
        stmt.bindLong(2, value.getVersion());
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
      }
    };
    this.__updateAdapterOfUserGuideEntity = new EntityDeletionOrUpdateAdapter<UserGuideEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 14 fill the SET list and 15 to 20 fill the WHERE key. With OR ABORT, a
        // constraint conflict stops the statement and raises an error instead of replacing another
        // row.
        return "UPDATE OR ABORT `user_guide_table` SET `carModel` = ?,`version` = ?,`country` = ?,`lang` = ?,`id` = ?,`parentId` = ?,`lastUpdated` = ?,`revision` = ?,`level` = ?,`name` = ?,`html` = ?,`cssOrigin` = ?,`cssCustom` = ?,`warning_code` = ? WHERE `carModel` = ? AND `version` = ? AND `country` = ? AND `lang` = ? AND `id` = ? AND `parentId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserGuideEntity value) {
        if (value.getCarModel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCarModel());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastUpdated());
        }
        if (value.getRevision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRevision());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLevel());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHtml());
        }
        if (value.getCssOrigin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCssOrigin());
        }
        if (value.getCssCustom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCssCustom());
        }
        final String _tmp = __stringArrayConverter.fromValueToDb(value.getWarningCode());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // The key is bound a second time from the same entity. For example, an entity with id "a"
        // puts "a" at position 5 and at position 19, so the row is found by its current key and
        // the key columns are rewritten to the same values.
        if (value.getCarModel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCarModel());
        }
        stmt.bindLong(16, value.getVersion());
        if (value.getCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountry());
        }
        if (value.getLang() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLang());
        }
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParentId());
        }
      }
    };
    this.__preparedStmtOfDeleteGuides = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row of one guide set at all levels, whatever their id or parentId.
        final String _query = "DELETE FROM user_guide_table WHERE carModel = ? and version = ? and country = ? and lang = ?";
        return _query;
      }
    };
  }

  // Accessors used by the separately compiled level-3 query callable.
  static RoomDatabase accessDatabase(UserGuideDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Gives the level-3 callable the same converter instance, so it decodes warning codes exactly as
   * this class encodes them.
   */
  static StringArrayConverter accessConverter(UserGuideDao_Impl impl) {
    return impl.__stringArrayConverter;
  }

  /**
   * Reports no converter classes that must be supplied from outside; the StringArrayConverter is
   * built in a field initializer instead.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final UserGuideEntity obj) {
    // Called before beginTransaction so that misuse is reported before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the insert done by the OR IGNORE adapter.
      long _result = __insertionAdapterOfUserGuideEntity.insertAndReturnId(obj);
      // Only reached when the insert returns normally. If the insert throws, endTransaction in
      // finally runs without this mark and the transaction is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserGuideEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows matched the entity's six key columns and were updated; the result is
      // 0 when no row matches.
      int _total = __updateAdapterOfUserGuideEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends UserGuideEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated inside one transaction, so an exception from any of them rolls
      // back the whole batch. The returned total is the sum of the per-entity counts.
      int _total = __updateAdapterOfUserGuideEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, this writes every entity in guides through the OR REPLACE adapter and
   * returns one row id per entity, in list order. An empty list writes nothing and yields an empty
   * id list.
   */
  @Override
  public List findGuidesForModels(List guides) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserGuideEntity_1.insertAndReturnIdsList(guides);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Placed in finally so it runs whether the insert returns or throws; __db.setTransactionSuccessful() above is
      // reached only when the insert returns normally.
      __db.endTransaction();
    }
  }

  /**
   * Removes a whole guide set before it is, for example, written again; the count of deleted rows
   * is not returned.
   */
  @Override
  public void deleteGuides(String carModel, int version, String country, String lang) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be given back through release in the outer finally, or later
    // acquire calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuides.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts. A null argument binds NULL, which matches
    // no row under the = comparison.
    if (carModel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows from executeUpdateDelete is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even when the delete throws, after the inner finally has already run __db.endTransaction().
      __preparedStmtOfDeleteGuides.release(_stmt);
    }
  }

  @Override
  public UserGuideInfo.Version queryVersion(String carModel, int version, String country, String lang) {
    final String _sql = "SELECT lastUpdated, revision FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? LIMIT 1";
    // The argument count 4 must match the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLastUpdated = 0;
      final int _cursorIndexOfRevision = 1;
      final UserGuideInfo.Version _result;
      // moveToFirst returns false on an empty result, which is the only case where the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpRevision;
        if (_cursor.isNull(_cursorIndexOfRevision)) {
          _tmpRevision = null;
        } else {
          _tmpRevision = _cursor.getString(_cursorIndexOfRevision);
        }
        _result = new UserGuideInfo.Version(_tmpLastUpdated,_tmpRevision);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and the statement must not be
      // touched after release.
      _statement.release();
    }
  }

  @Override
  public Observable observeGuides(String carModel, int version, String country, String lang) {
    final String _sql = "SELECT  id, name FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The false argument means the query runs outside a transaction. The table-name array lists
    // the tables whose invalidation makes RxRoom re-run call().
    return RxRoom.createObservable(__db, false, new String[]{"user_guide_table"}, new Callable<List<UserGuideInfo.Lv1>>() {
      @Override
      public List call() throws Exception {
        // Every re-run reuses the arguments bound once above, so the filter cannot change for the
        // life of the Observable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          // The list is pre-sized to the row count, so it does not grow while rows are read.
          final List<UserGuideInfo.Lv1> _result = new ArrayList<UserGuideInfo.Lv1>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserGuideInfo.Lv1 _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new UserGuideInfo.Lv1(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next emission.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, because RxRoom may
      // call call() at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List findGuides(String carModel, int version, String country, String lang) {
    final String _sql = "SELECT  id, parentId AS lv1Id, name, html, cssOrigin, cssCustom FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes follow the SELECT list by position, so any change to the selected columns
      // needs matching changes here.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLv1Id = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfHtmlContent = 3;
      final int _cursorIndexOfCssOrigin = 4;
      final int _cursorIndexOfCssCustom = 5;
      final List<UserGuideInfo.Lv2> _result = new ArrayList<UserGuideInfo.Lv2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserGuideInfo.Lv2 _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLv1Id;
        if (_cursor.isNull(_cursorIndexOfLv1Id)) {
          _tmpLv1Id = null;
        } else {
          _tmpLv1Id = _cursor.getString(_cursorIndexOfLv1Id);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        final String _tmpCssOrigin;
        if (_cursor.isNull(_cursorIndexOfCssOrigin)) {
          _tmpCssOrigin = null;
        } else {
          _tmpCssOrigin = _cursor.getString(_cursorIndexOfCssOrigin);
        }
        final String _tmpCssCustom;
        if (_cursor.isNull(_cursorIndexOfCssCustom)) {
          _tmpCssCustom = null;
        } else {
          _tmpCssCustom = _cursor.getString(_cursorIndexOfCssCustom);
        }
        // Argument order: id, lv1Id, name, html, cssOrigin, cssCustom, the same order as the
        // selected columns.
        _item = new UserGuideInfo.Lv2(_tmpId,_tmpLv1Id,_tmpName,_tmpHtmlContent,_tmpCssOrigin,_tmpCssCustom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable observeGuideSummaries(String carModel, int version, String country,
      String lang) {
    final String _sql = "SELECT  id, parentId AS lv1Id, name, html, cssOrigin, cssCustom FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The statement is bound once and kept by the callable below; its finalize() releases it.
    return RxRoom.createObservable(__db, false, new String[]{"user_guide_table"}, new Callable<List<UserGuideInfo.Lv2>>() {
      @Override
      public List call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfLv1Id = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfHtmlContent = 3;
          final int _cursorIndexOfCssOrigin = 4;
          final int _cursorIndexOfCssCustom = 5;
          final List<UserGuideInfo.Lv2> _result = new ArrayList<UserGuideInfo.Lv2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserGuideInfo.Lv2 _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLv1Id;
            if (_cursor.isNull(_cursorIndexOfLv1Id)) {
              _tmpLv1Id = null;
            } else {
              _tmpLv1Id = _cursor.getString(_cursorIndexOfLv1Id);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            final String _tmpCssOrigin;
            if (_cursor.isNull(_cursorIndexOfCssOrigin)) {
              _tmpCssOrigin = null;
            } else {
              _tmpCssOrigin = _cursor.getString(_cursorIndexOfCssOrigin);
            }
            final String _tmpCssCustom;
            if (_cursor.isNull(_cursorIndexOfCssCustom)) {
              _tmpCssCustom = null;
            } else {
              _tmpCssCustom = _cursor.getString(_cursorIndexOfCssCustom);
            }
            _item = new UserGuideInfo.Lv2(_tmpId,_tmpLv1Id,_tmpName,_tmpHtmlContent,_tmpCssOrigin,_tmpCssCustom);
            _result.add(_item);
          }
          // The result is rebuilt from a new cursor on every emission, so each emission is a fresh
          // list.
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
  public Observable observeGuidesByLv1Id(String carModel, int version, String country, String lang,
      String parentId) {
    final String _sql = "SELECT  id, parentId AS lv1Id, name, html, cssOrigin, cssCustom FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? and parentId = ?";
    // The argument count is 5: the four guide-set filters plus the parentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 5;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Rows are mapped to Lv2 exactly as in the level-2 queries, whatever level they come from.
    return RxRoom.createObservable(__db, false, new String[]{"user_guide_table"}, new Callable<List<UserGuideInfo.Lv2>>() {
      @Override
      public List call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfLv1Id = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfHtmlContent = 3;
          final int _cursorIndexOfCssOrigin = 4;
          final int _cursorIndexOfCssCustom = 5;
          final List<UserGuideInfo.Lv2> _result = new ArrayList<UserGuideInfo.Lv2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserGuideInfo.Lv2 _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLv1Id;
            if (_cursor.isNull(_cursorIndexOfLv1Id)) {
              _tmpLv1Id = null;
            } else {
              _tmpLv1Id = _cursor.getString(_cursorIndexOfLv1Id);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            final String _tmpCssOrigin;
            if (_cursor.isNull(_cursorIndexOfCssOrigin)) {
              _tmpCssOrigin = null;
            } else {
              _tmpCssOrigin = _cursor.getString(_cursorIndexOfCssOrigin);
            }
            final String _tmpCssCustom;
            if (_cursor.isNull(_cursorIndexOfCssCustom)) {
              _tmpCssCustom = null;
            } else {
              _tmpCssCustom = _cursor.getString(_cursorIndexOfCssCustom);
            }
            _item = new UserGuideInfo.Lv2(_tmpId,_tmpLv1Id,_tmpName,_tmpHtmlContent,_tmpCssOrigin,_tmpCssCustom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is deferred to finalization for the same reason as in observeGuides.
        _statement.release();
      }
    });
  }

  @Override
  public List findGuideSummaries(String carModel, int version, String country, String lang) {
    final String _sql = "SELECT tbl_lv3.id, tbl_lv2.parentId AS lv1Id, tbl_lv2.id AS lv2Id, tbl_lv2.name AS htmlName, tbl_lv2.html, tbl_lv2.cssOrigin, tbl_lv2.cssCustom, tbl_lv3.warning_code FROM (SELECT * FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 3) AS tbl_lv3 INNER JOIN (SELECT * FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 2) AS tbl_lv2 ON tbl_lv3.parentId = tbl_lv2.id";
    // The argument count is 8 because each subquery carries its own four filters; positions 1 to 4
    // and 5 to 8 receive identical values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The second subquery's filters are bound from the same arguments as the first, so both sides
    // of the join come from one guide set.
    _argIndex = 5;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, version);
    _argIndex = 7;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 8;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLv1Id = 1;
      final int _cursorIndexOfLv2Id = 2;
      // Column 3 is aliased htmlName in the SQL but is read into the name field by position.
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfHtmlContent = 4;
      final int _cursorIndexOfCssOrigin = 5;
      final int _cursorIndexOfCssCustom = 6;
      final int _cursorIndexOfWarningCodes = 7;
      final List<UserGuideInfo.Lv3> _result = new ArrayList<UserGuideInfo.Lv3>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserGuideInfo.Lv3 _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLv1Id;
        if (_cursor.isNull(_cursorIndexOfLv1Id)) {
          _tmpLv1Id = null;
        } else {
          _tmpLv1Id = _cursor.getString(_cursorIndexOfLv1Id);
        }
        final String _tmpLv2Id;
        if (_cursor.isNull(_cursorIndexOfLv2Id)) {
          _tmpLv2Id = null;
        } else {
          _tmpLv2Id = _cursor.getString(_cursorIndexOfLv2Id);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        final String _tmpCssOrigin;
        if (_cursor.isNull(_cursorIndexOfCssOrigin)) {
          _tmpCssOrigin = null;
        } else {
          _tmpCssOrigin = _cursor.getString(_cursorIndexOfCssOrigin);
        }
        final String _tmpCssCustom;
        if (_cursor.isNull(_cursorIndexOfCssCustom)) {
          _tmpCssCustom = null;
        } else {
          _tmpCssCustom = _cursor.getString(_cursorIndexOfCssCustom);
        }
        final List<String> _tmpWarningCodes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWarningCodes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWarningCodes);
        }
        // Decodes the level-3 row's stored warning codes using the same converter that encoded
        // them on insert and update.
        _tmpWarningCodes = __stringArrayConverter.fromDbToValue(_tmp);
        // Warning codes are the fourth constructor argument, even though they are the last column
        // read.
        _item = new UserGuideInfo.Lv3(_tmpId,_tmpLv1Id,_tmpLv2Id,_tmpWarningCodes,_tmpName,_tmpHtmlContent,_tmpCssOrigin,_tmpCssCustom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the synchronous read ends, whether it returns or
      // throws.
      _statement.release();
    }
  }

  @Override
  public List findLatestGuides(String carModel, int version, String country, String lang) {
    final String _sql = "SELECT tbl_lv3.id, tbl_lv2.parentId AS lv1Id, tbl_lv2.id AS lv2Id, tbl_lv3.warning_code FROM (SELECT * FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 3) AS tbl_lv3 INNER JOIN (SELECT * FROM user_guide_table WHERE carModel = ? AND version = ? AND country = ? AND lang = ? AND level = 2) AS tbl_lv2 ON tbl_lv3.parentId = tbl_lv2.id";
    // The argument count is again 8, because each subquery is bound with the same four filters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 5;
    if (carModel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carModel);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, version);
    _argIndex = 7;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex = 8;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLv1Id = 1;
      final int _cursorIndexOfLv2Id = 2;
      // Warning codes are column 3 here, not column 7, because html, name and css are not
      // selected.
      final int _cursorIndexOfWarningCodes = 3;
      final List<UserGuideInfo.Lv3Key> _result = new ArrayList<UserGuideInfo.Lv3Key>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserGuideInfo.Lv3Key _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLv1Id;
        if (_cursor.isNull(_cursorIndexOfLv1Id)) {
          _tmpLv1Id = null;
        } else {
          _tmpLv1Id = _cursor.getString(_cursorIndexOfLv1Id);
        }
        final String _tmpLv2Id;
        if (_cursor.isNull(_cursorIndexOfLv2Id)) {
          _tmpLv2Id = null;
        } else {
          _tmpLv2Id = _cursor.getString(_cursorIndexOfLv2Id);
        }
        final List<String> _tmpWarningCodes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWarningCodes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWarningCodes);
        }
        // The warning codes go through the same decoding as in findGuideSummaries, so both methods
        // yield equal code lists for the same row.
        _tmpWarningCodes = __stringArrayConverter.fromDbToValue(_tmp);
        _item = new UserGuideInfo.Lv3Key(_tmpId,_tmpLv1Id,_tmpLv2Id,_tmpWarningCodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is returned only after the cursor is closed, matching the order used by the
      // other synchronous queries.
      _statement.release();
    }
  }
}
