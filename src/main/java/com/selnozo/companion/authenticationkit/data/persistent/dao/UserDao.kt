package com.selnozo.companion.authenticationkit.data.persistent.dao

import androidx.room.Dao
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseDao
import io.reactivex.rxjava3.core.Observable

/**
 * Besides the shared BaseDao operations, this adds a lookup by email and an upsert.
 */
@Dao
abstract class UserDao : BaseDao<User>() {
    abstract fun findUserByEmail(email: String): Observable<User?>

    abstract suspend fun upsertUser(user: User)
}
