/*
 * Generic Room DAO providing insert, single update and batch update for one entity type.
 */
package com.selnozo.companion.core.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert
    abstract fun insert(obj: T): Long

    @Update
    abstract fun update(obj: T): Int

    @Update
    abstract fun updateAll(obj: List<T>): Int
}
