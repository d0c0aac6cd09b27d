/*
 * Room-backed storage for recent place searches in the recent_search table. insert writes one
 * entity inside a transaction, using an insertion adapter that binds its ten fields to an INSERT
 * OR REPLACE statement, and returns the new row id. getRecent binds a user id and a limit into one
 * reusable query. It wraps that query in an RxJava Observable, which reruns it and emits a fresh
 * list whenever Room reports the table changed, such as after an insert here.
 */
package com.selnozo.companion.map.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnozo.companion.map.dao.entity.RecentSearchEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentSearchDao_Impl extends RecentSearchDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert. It holds the statement text and
     * the binding of entity fields.
     */
    private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

    public RecentSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that clashes with an existing key or unique constraint
                // replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `recent_search` (`id`,`title`,`here_id`,`address`,`user_id`,`selnozo_id`,`place_category`,`latitude`,`longitude`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RecentSearchEntity value) {
                // Parameters 1 to 10 follow the column order in the INSERT text. Each nullable
                // field is bound as SQL NULL when absent, and id is bound as a long from its int
                // value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getHereId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHereId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                if (value.getSelnoZoId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSelnoZoId());
                }
                if (value.getPlaceCategory() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPlaceCategory());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getLatitude().doubleValue());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLongitude().doubleValue());
                }
                // createAt is a primitive, so it is always bound and is never NULL.
                stmt.bindLong(10, value.getCreateAt());
            }
        };
    }

    // Type converters this DAO depends on; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.selnozo.companion.map.dao.RecentSearchDao
    public long insert(RecentSearchEntity recentSearch) {
        // Fails fast when called inside a coroutine-based transaction, where this blocking call is
        // not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Yields the row id of the inserted or replacing row.
            long _result = this.__insertionAdapterOfRecentSearchEntity.insertAndReturnId(recentSearch);
            // Only a run that reaches this line commits. If the insert throws, endTransaction in
            // finally rolls the work back and the exception propagates.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.selnozo.companion.map.dao.RecentSearchDao
    public Observable<List<RecentSearchEntity>> getRecent(int limit, String userId) {
        // The subquery keeps one row per user_id, title, here_id and address: the one with the highest id.
        // Rows then come newest create_at first, at most limit of them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_search WHERE id IN (SELECT MAX(id) FROM recent_search GROUP BY user_id, title, here_id, address) AND user_id = ? ORDER BY create_at DESC LIMIT ?", 2);
        // A null userId binds SQL NULL. Since user_id = NULL is never true in SQL, the list then
        // comes back empty.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Example: with limit 5, rows with ids 3 and 7 that share user, title, here_id and address
        // keep only id 7, and the result holds at most five rows, newest first. In SQLite a
        // negative LIMIT means no limit.
        _statement.bindLong(2, limit);
        // The false argument marks the query as not run inside a transaction. The array names the
        // table whose changes trigger a rerun of call.
        return RxRoom.createObservable(this.__db, false, new String[]{"recent_search"}, new Callable<List<RecentSearchEntity>>() {
            @Override
            protected void finalize() {
                // The statement is shared by every rerun, so it is returned to Room's pool only
                // when this callable is garbage-collected.
                _statement.release();
            }

            @Override
            public List<RecentSearchEntity> call() {
                Cursor _cursor = DBUtil.query(RecentSearchDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfHereId = CursorUtil.getColumnIndexOrThrow(_cursor, "here_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfSelnoZoId = CursorUtil.getColumnIndexOrThrow(_cursor, "selnozo_id");
                    int _cursorIndexOfPlaceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "place_category");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    // Sized to the row count so the list does not need to grow while it is filled.
                    List<RecentSearchEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Nullable columns become null, while create_at is read straight into a
                        // primitive.
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpHereId = _cursor.isNull(_cursorIndexOfHereId) ? null : _cursor.getString(_cursorIndexOfHereId);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _tmpSelnoZoId = _cursor.isNull(_cursorIndexOfSelnoZoId) ? null : _cursor.getString(_cursorIndexOfSelnoZoId);
                        String _tmpPlaceCategory = _cursor.isNull(_cursorIndexOfPlaceCategory) ? null : _cursor.getString(_cursorIndexOfPlaceCategory);
                        Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        _result.add(new RecentSearchEntity(_tmpId, _tmpTitle, _tmpHereId, _tmpAddress, _tmpUserId, _tmpSelnoZoId, _tmpPlaceCategory, _tmpLatitude, _tmpLongitude, _tmpCreateAt));
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failure while mapping a row does not leak the
                    // cursor.
                    _cursor.close();
                }
            }
        });
    }
}
