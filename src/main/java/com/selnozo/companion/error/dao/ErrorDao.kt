/*
 * Room access to cached error strings and per-service version records. Both inserts replace any
 * row that shares a primary key, so saving a fresh list overwrites rows instead of duplicating
 * them. Lookups return null when nothing matches. The localized lookup also filters by status,
 * which defaults to ACTIVE.
 */
package com.selnozo.companion.error.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnozo.companion.error.entity.ErrorEntity
import com.selnozo.companion.error.entity.VersionEntity

@Dao
interface ErrorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertErrors(errorEntities: List<ErrorEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVersion(versionEntity: VersionEntity)

    @Query("SELECT * FROM VersionEntity WHERE service = :service LIMIT 1")
    fun getVersion(service: String): VersionEntity?

    @Query("SELECT * FROM ErrorEntity WHERE stringId = :stringId AND status = :status LIMIT 1")
    fun getLocalizedError(stringId: String, status: String = "ACTIVE"): ErrorEntity?
}
