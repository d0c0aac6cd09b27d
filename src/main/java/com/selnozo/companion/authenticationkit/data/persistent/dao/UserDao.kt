package com.selnozo.companion.authenticationkit.data.persistent.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseDao
import io.reactivex.rxjava3.core.Observable

/**
 * Besides the shared BaseDao operations, this adds a lookup by email and an upsert.
 */
@Dao
abstract class UserDao : BaseDao<User>() {
    /**
     * The signed-in user is stored under the e-mail shown as its display name.
     */
    @Query("SELECT * FROM User WHERE displayName = :email")
    abstract fun findUserByEmail(email: String): Observable<List<User>>

    @Upsert
    abstract suspend fun upsertUser(user: User)
}
