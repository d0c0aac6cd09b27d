/*
 * Maps User objects to rows of the User table in Room and back. bindUser fills the same 23
 * placeholders for insert, update and upsert in the column order of CREATE_TABLE, and bindKey adds
 * the userId of the WHERE clause as the 24th. Writes run in their own transaction: insert and
 * update block the caller, while upsertUser suspends. findUserByEmail returns an Observable that
 * reruns its query whenever Room reports a change to User. Contacts go through the shared GSON
 * instance as JSON text, and CONTACTS_TYPE brings them back as a typed list.
 */
package com.selnozo.companion.authenticationkit.data.persistent.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnozo.companion.authenticationkit.data.persistent.model.User;
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UserDao over the `User` table, keyed by userId. The additional contacts
 * are stored as one JSON text column.
 */
public final class UserDao_Impl extends UserDao {
    /**
     * Shared by bindUser and the read path. Gson instances are thread-safe, so one static copy
     * serves every query.
     */
    private static final Gson GSON = new Gson();

    /**
     * The TypeToken keeps the generic type. Without it, fromJson would produce maps instead of
     * Contact objects.
     */
    private static final Type CONTACTS_TYPE = new TypeToken<List<Contact>>() {}.getType();

    /**
     * The table this DAO reads and writes, for the database's createAllTables.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT, `username` TEXT, `lastName` TEXT, `firstName` TEXT, `fullName` TEXT, `address` TEXT, `accessToken` TEXT, `isVerified` INTEGER NOT NULL, `gender` TEXT, `description` TEXT, `displayName` TEXT, `avatarUrl` TEXT, `phoneNumber` TEXT, `additionalContacts` TEXT, `updatedAt` INTEGER, `points` TEXT NOT NULL, `nickname` TEXT, `genderFlag` INTEGER, `countryCode` TEXT, `city` TEXT, `language` TEXT, `isActive` INTEGER, `linkAccount` INTEGER, PRIMARY KEY(`userId`))";

    /**
     * Runs every transaction and query below and supplies the change notifications for
     * findUserByEmail.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    private final EntityUpsertionAdapter<User> __upsertionAdapterOfUser;

    /**
     * Each adapter is built once per DAO and reused on every call.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // With OR ABORT, a row whose userId already exists makes the insert throw. The
                // surrounding transaction is then never marked successful, so it rolls back.
                return "INSERT OR ABORT INTO `User` (`userId`,`username`,`lastName`,`firstName`,`fullName`,`address`,`accessToken`,`isVerified`,`gender`,`description`,`displayName`,`avatarUrl`,`phoneNumber`,`additionalContacts`,`updatedAt`,`points`,`nickname`,`genderFlag`,`countryCode`,`city`,`language`,`isActive`,`linkAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, User value) {
                // Fills placeholders 1 to 23 in the column order listed above.
                bindUser(stmt, value);
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // userId appears in the SET list too, but bindKey binds the same value to the
                // WHERE, so the key never changes.
                return "UPDATE OR ABORT `User` SET `userId` = ?,`username` = ?,`lastName` = ?,`firstName` = ?,`fullName` = ?,`address` = ?,`accessToken` = ?,`isVerified` = ?,`gender` = ?,`description` = ?,`displayName` = ?,`avatarUrl` = ?,`phoneNumber` = ?,`additionalContacts` = ?,`updatedAt` = ?,`points` = ?,`nickname` = ?,`genderFlag` = ?,`countryCode` = ?,`city` = ?,`language` = ?,`isActive` = ?,`linkAccount` = ? WHERE `userId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, User value) {
                // bindUser fills 1 to 23; bindKey must follow with 24, the WHERE key.
                bindUser(stmt, value);
                bindKey(stmt, value);
            }
        };
        // The upsertion adapter runs the insert first and, only when it hits a unique-key
        // conflict, runs the update against the same userId.
        this.__upsertionAdapterOfUser = new EntityUpsertionAdapter<User>(new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `User` (`userId`,`username`,`lastName`,`firstName`,`fullName`,`address`,`accessToken`,`isVerified`,`gender`,`description`,`displayName`,`avatarUrl`,`phoneNumber`,`additionalContacts`,`updatedAt`,`points`,`nickname`,`genderFlag`,`countryCode`,`city`,`language`,`isActive`,`linkAccount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, User value) {
                bindUser(stmt, value);
            }
        }, new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE `User` SET `userId` = ?,`username` = ?,`lastName` = ?,`firstName` = ?,`fullName` = ?,`address` = ?,`accessToken` = ?,`isVerified` = ?,`gender` = ?,`description` = ?,`displayName` = ?,`avatarUrl` = ?,`phoneNumber` = ?,`additionalContacts` = ?,`updatedAt` = ?,`points` = ?,`nickname` = ?,`genderFlag` = ?,`countryCode` = ?,`city` = ?,`language` = ?,`isActive` = ?,`linkAccount` = ? WHERE `userId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, User value) {
                bindUser(stmt, value);
                bindKey(stmt, value);
            }
        });
    }

    /**
     * Binds the 23 columns in table order; NULL where a nullable field is absent.
     */
    private static void bindUser(SupportSQLiteStatement stmt, User value) {
        // A null userId is bound as NULL. SQLite accepts NULL in a TEXT primary key that is not
        // declared NOT NULL, and such NULLs do not collide with each other.
        if (value.getUserId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUserId());
        }
        if (value.getUsername() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUsername());
        }
        if (value.getLastName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getLastName());
        }
        if (value.getFirstName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFirstName());
        }
        if (value.getFullName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getFullName());
        }
        if (value.getAddress() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getAddress());
        }
        if (value.getAccessToken() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getAccessToken());
        }
        // The NOT NULL flag is stored as 1 or 0, and the read path turns any non-zero value back
        // into true.
        stmt.bindLong(8, value.isVerified() ? 1 : 0);
        if (value.getGender() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getGender());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getDescription());
        }
        if (value.getDisplayName() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getDisplayName());
        }
        if (value.getAvatarUrl() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getAvatarUrl());
        }
        if (value.getPhoneNumber() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getPhoneNumber());
        }
        // A null list is stored as NULL, while an empty list becomes the text "[]", so the two
        // stay distinct after a read.
        String _json14 = value.getAdditionalContacts() == null ? null : GSON.toJson(value.getAdditionalContacts());
        if (_json14 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, _json14);
        }
        if (value.getUpdatedAt() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, value.getUpdatedAt());
        }
        // points has no null branch, matching its NOT NULL column.
        stmt.bindString(16, value.getPoints());
        if (value.getNickname() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getNickname());
        }
        if (value.getGenderFlag() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, value.getGenderFlag());
        }
        if (value.getCountryCode() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getCountryCode());
        }
        if (value.getCity() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getCity());
        }
        if (value.getLanguage() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getLanguage());
        }
        // isActive is a nullable Boolean, so the column has three states: NULL, 0 or 1.
        if (value.isActive() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, value.isActive() ? 1 : 0);
        }
        if (value.getLinkAccount() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindLong(23, value.getLinkAccount());
        }
    }

    /**
     * Binds the key of the WHERE clause that follows the 23 columns of an update.
     */
    private static void bindKey(SupportSQLiteStatement stmt, User value) {
        // Index 24 is the key of the WHERE clause. A null userId compares with = NULL, which
        // matches no row, so the update changes 0 rows.
        if (value.getUserId() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getUserId());
        }
    }

    /**
     * No Room type converters are needed because the contacts are converted inline with Gson.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The returned value is SQLite's internal rowid for the new row, not the userId.
     * assertNotSuspendingTransaction stops this blocking call from running inside a suspending
     * transaction.
     */
    @Override
    public long insert(User obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfUser.insertAndReturnId(obj);
            // Reached only if the insert did not throw. Otherwise endTransaction in finally rolls
            // the write back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed: 1 when the userId exists and 0 when it does not.
     */
    @Override
    public int update(User obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _result = this.__updateAdapterOfUser.handle(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All elements are updated in one transaction and their counts are summed. For example, three
     * users of whom two exist give 2.
     */
    @Override
    public int updateAll(List<? extends User> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _result = this.__updateAdapterOfUser.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * CoroutinesRoom.execute is given true for a transactional call, so the callable runs off the
     * caller's thread. The caller resumes after the transaction ends.
     */
    @Override
    public Object upsertUser(final User user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserDao_Impl.this.__db.beginTransaction();
                try {
                    UserDao_Impl.this.__upsertionAdapterOfUser.upsert(user);
                    UserDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Observable<List<User>> findUserByEmail(String email) {
        // The query compares the argument with displayName. The statement comes from Room's pool
        // and is returned in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE displayName = ?", 1);
        // A null argument binds NULL, and = NULL matches nothing, so every emission is an empty
        // list.
        if (email == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, email);
        }
        // Re-runs the query and emits the matching users whenever the User table changes.
        return RxRoom.createObservable(this.__db, false, new String[]{"User"}, new Callable<List<User>>() {
            @Override
            public List<User> call() {
                // Runs again on each emission, reusing the statement bound above.
                Cursor _cursor = DBUtil.query(UserDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are found by name, so the code does not depend on SELECT * order; a
                    // missing column throws.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
                    int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfAdditionalContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalContacts");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfGenderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "genderFlag");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    int _cursorIndexOfLinkAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAccount");
                    // Sized from the row count so the list does not grow while rows are added.
                    List<User> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        User _item = new User();
                        // Nullable columns are checked with isNull first, so a NULL comes back as
                        // null rather than 0 or an empty string.
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                        _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
                        _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
                        _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
                        _item.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
                        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                        _item.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
                        // isVerified is NOT NULL, so it is read with no null check.
                        _item.setVerified(_cursor.getInt(_cursorIndexOfIsVerified) != 0);
                        _item.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender));
                        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                        _item.setDisplayName(_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName));
                        _item.setAvatarUrl(_cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl));
                        _item.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
                        // The JSON written by bindUser is parsed back with CONTACTS_TYPE. Text
                        // Gson cannot parse makes fromJson throw.
                        _item.setAdditionalContacts(_cursor.isNull(_cursorIndexOfAdditionalContacts) ? null : GSON.<List<Contact>>fromJson(_cursor.getString(_cursorIndexOfAdditionalContacts), CONTACTS_TYPE));
                        _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                        _item.setPoints(_cursor.getString(_cursorIndexOfPoints));
                        _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                        _item.setGenderFlag(_cursor.isNull(_cursorIndexOfGenderFlag) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGenderFlag)));
                        _item.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
                        _item.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                        // Mirrors the three-state isActive binding: NULL gives null, and otherwise
                        // any non-zero value gives true.
                        _item.setActive(_cursor.isNull(_cursorIndexOfIsActive) ? null : Boolean.valueOf(_cursor.getInt(_cursorIndexOfIsActive) != 0));
                        _item.setLinkAccount(_cursor.isNull(_cursorIndexOfLinkAccount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLinkAccount)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same statement serves every rerun of the Observable, so it is released only
                // when the Callable itself is garbage collected.
                _statement.release();
            }
        });
    }
}
