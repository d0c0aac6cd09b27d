/*
 * Builds a list of UserGuideInfo.Lv3 objects from a query on the DAO's database. call() runs the
 * bound statement, maps each cursor row by fixed column position and closes the cursor. The
 * statement is released only when this object is finalized. The database and the warning-code
 * converter are reached through static accessors on UserGuideDao_Impl.
 */
package com.selnozo.companion.serviceskit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads level-3 guide rows joined with their level-2 parent pages.
class UserGuideDao_Impl$9 implements Callable<List<UserGuideInfo.Lv3>> {
    /**
     * Must be bound and set before call() runs, and its eight result columns must come in the
     * order read below.
     */
    RoomSQLiteQuery statement;
    UserGuideDao_Impl dao;

    @Override
    public List call() {
        Cursor _cursor = DBUtil.query(UserGuideDao_Impl.accessDatabase(this.dao), this.statement, false, null);
        try {
            int _cursorIndexOfId = 0;
            int _cursorIndexOfLv1Id = 1;
            int _cursorIndexOfLv2Id = 2;
            int _cursorIndexOfName = 3;
            int _cursorIndexOfHtmlContent = 4;
            int _cursorIndexOfCssOrigin = 5;
            int _cursorIndexOfCssCustom = 6;
            int _cursorIndexOfWarningCodes = 7;
            List<UserGuideInfo.Lv3> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor order differs from the column order: the warning codes are read
                // from column 7, decoded by the DAO's shared converter, and passed as the fourth
                // argument.
                UserGuideInfo.Lv3 _item = new UserGuideInfo.Lv3(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfLv1Id) ? null : _cursor.getString(_cursorIndexOfLv1Id), _cursor.isNull(_cursorIndexOfLv2Id) ? null : _cursor.getString(_cursorIndexOfLv2Id), UserGuideDao_Impl.accessConverter(this.dao).fromDbToValue(_cursor.isNull(_cursorIndexOfWarningCodes) ? null : _cursor.getString(_cursorIndexOfWarningCodes)), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfHtmlContent) ? null : _cursor.getString(_cursorIndexOfHtmlContent), _cursor.isNull(_cursorIndexOfCssOrigin) ? null : _cursor.getString(_cursorIndexOfCssOrigin), _cursor.isNull(_cursorIndexOfCssCustom) ? null : _cursor.getString(_cursorIndexOfCssCustom));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Release is tied to garbage collection so that call() can run again on the same statement
        // for as long as this object lives.
        this.statement.release();
    }
}
