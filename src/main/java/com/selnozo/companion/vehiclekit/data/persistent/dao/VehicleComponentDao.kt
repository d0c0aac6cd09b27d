/*
 * Room DAO for VehicleComponent rows keyed by vinCode. Snapshot reads filter by parkingVersion.
 * The Observable reads look up one alias. Writes update rows by deviceKey, keeping only values
 * that are not older than the stored ones, and delete by alias.
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class VehicleComponentDao {
    /**
     * group by alias returns one row per alias; for a duplicated alias, SQLite does not specify
     * which row supplies the other columns.
     */
    @Query("select * from VehicleComponent where vinCode = :vinCode and parkingVersion = :version group by alias")
    abstract fun getComponentsByVersion(vinCode: String, version: String): List<VehicleComponent>

    /**
     * Compares the alias column against the marketingName argument.
     */
    @Query("select count(*) from VehicleComponent where vinCode = :vinCode and parkingVersion = :version and alias = :marketingName")
    abstract fun countComponents(vinCode: String, version: String, marketingName: String): Int

    /**
     * Room re-emits when the VehicleComponent table changes and emits nothing while no row
     * matches.
     */
    @Query("select * from VehicleComponent where vinCode = :vinCode and alias = :alias limit 1")
    abstract fun observeComponent(vinCode: String, alias: String): Observable<VehicleComponent>

    @Query("select value from VehicleComponent where vinCode = :vinCode and alias = :alias limit 1")
    abstract fun observeComponentValue(vinCode: String, alias: String): Observable<Long>

    @Query("select alias from VehicleComponent where vinCode = :vinCode and alias = :alias limit 1")
    abstract fun observeComponentAlias(vinCode: String, alias: String): Observable<String>

    /**
     * Timestamp guard: stored 1000 with incoming 900 leaves the row unchanged, while incoming 1000
     * overwrites it. A null incoming time updates only rows whose stored time is null.
     */
    @Query("update VehicleComponent set value = :value, lastUpdateTime = :lastUpdateTime where vinCode = :vinCode and deviceKey = :deviceKey and (lastUpdateTime is null or lastUpdateTime <= :lastUpdateTime)")
    abstract suspend fun updateComponent(vinCode: String, deviceKey: String, value: String?, lastUpdateTime: Long?)

    /**
     * ABORT makes a key conflict throw and roll back the whole list; otherwise the new row ids
     * come back in input order.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertComponents(obj: List<VehicleComponent>): List<Long>

    @Query("delete from VehicleComponent where vinCode = :vinCode and alias = :alias")
    abstract suspend fun clearComponent(vinCode: String, alias: String)

    suspend fun clearComponents(aliases: Array<String>, vinCode: String) {
        // One delete per alias; an empty array deletes nothing.
        aliases.forEach { alias -> clearComponent(vinCode = vinCode, alias = alias) }
    }

    open suspend fun updateComponents(components: List<VehicleComponent>, vinCode: String) {
        for (it in components) {
            // Components without a deviceKey are skipped; the vinCode argument applies to every
            // component, whatever vin it carries.
            updateComponent(vinCode = vinCode, deviceKey = it.deviceKey ?: continue, value = it.value, lastUpdateTime = it.lastUpdateTime)
        }
    }
}
