/*
 * Room data access for stored user guide nodes, each keyed by car model, version, country and
 * language. Rows are written through the replacing insert and read either once as lists or as
 * Observables that re-emit when the table changes. deleteGuides clears the other versions for the
 * same model, country and language. Every multi-row read sorts by sequence and then by lv, and the
 * summary reads select a fixed set of columns rather than the whole row.
 */
package com.selnozo.companion.serviceskit.data.persistent.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnozo.companion.core.base.BaseDao
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideEntity
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class UserGuideDao : BaseDao<UserGuideEntity>() {
    /**
     * Saves the given guides, replacing rows stored under the same key, and returns their row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun findGuidesForModels(models: List<UserGuideEntity>): List<Long>

    /**
     * Reads just the version and lastModified of one row that matches all four keys; LIMIT 1 stops
     * at one row even when many nodes share those keys.
     */
    @Query("SELECT version, lastModified FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang LIMIT 1")
    abstract fun queryVersion(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): UserGuideInfo.Version

    /**
     * Blocking read of the full rows for one guide, ordered by sequence and, within equal
     * sequence, by lv ascending.
     */
    @Query("SELECT * FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang ORDER BY sequence, lv ASC")
    abstract fun findGuides(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): List<UserGuideInfo>

    /**
     * Same query as findGuides, but Room emits a new list each time UserGuideEntity changes, so
     * subscribers see fresh data after an insert or delete.
     */
    @Query("SELECT * FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang ORDER BY sequence, lv ASC")
    abstract fun observeGuides(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): Observable<List<UserGuideInfo>>

    /**
     * Reads only the listed navigation columns and leaves out the rest of each row.
     */
    @Query("SELECT version, carModel, country, lang, lv, sequence, name, nodeId, lv1Id, lv2Id, lv3Id, image, nodeType, nodeTypeName FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang ORDER BY sequence, lv ASC")
    abstract fun findGuideSummaries(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): List<UserGuideInfo>

    @Query("SELECT version, carModel, country, lang, lv, sequence, name, nodeId, lv1Id, lv2Id, lv3Id, image, nodeType, nodeTypeName FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang ORDER BY sequence, lv ASC")
    abstract fun observeGuideSummaries(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): Observable<List<UserGuideInfo>>

    /**
     * Keeps only the given version for this model, country and language: with versions 3 and 4
     * stored, passing 4 deletes every version 3 row.
     */
    @Query("DELETE FROM UserGuideEntity WHERE carModel=:carModel and version NOT IN(:version) and country=:country and lang=:lang")
    abstract fun deleteGuides(carModel: String, version: Int, country: String, lang: String)

    /**
     * Narrows the summary stream to the nodes under one lv1Id.
     */
    @Query("SELECT version, carModel, country, lang, lv, sequence, name, nodeId, lv1Id, lv2Id, lv3Id, image, nodeType, nodeTypeName FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang and lv1Id=:lv1Id ORDER BY sequence, lv ASC")
    abstract fun observeGuidesByLv1Id(
        carModel: String,
        version: Int,
        country: String,
        lang: String,
        lv1Id: String
    ): Observable<List<UserGuideInfo>>

    /**
     * Returns at most one row, a level 1 node of the given version, wrapped in a list.
     */
    @Query("SELECT version, carModel, country, lang, lv, sequence, name, nodeId, lv1Id, lv2Id, lv3Id, image, nodeType, nodeTypeName FROM UserGuideEntity WHERE carModel=:carModel and version=:version and country=:country and lang=:lang and lv=1 ORDER BY version DESC LIMIT 1")
    abstract fun findLatestGuides(
        carModel: String,
        version: Int,
        country: String,
        lang: String
    ): List<UserGuideInfo>
}
