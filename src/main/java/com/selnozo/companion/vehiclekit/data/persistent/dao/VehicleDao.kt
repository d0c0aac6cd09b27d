/*
 * Room DAO that stores Vehicle rows by vinCode and keeps the isSelected flag on exactly the chosen
 * vehicle.
 */
package com.selnozo.companion.vehiclekit.data.persistent.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.selnozo.companion.core.base.BaseDao
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import timber.log.Timber

@Dao
abstract class VehicleDao : BaseDao<Vehicle>() {

    @Query("select * from Vehicle where vinCode = :id limit 1")
    abstract fun findById(id: String): Vehicle?

    @Query("select * from Vehicle")
    abstract fun getVehicles(): List<Vehicle>

    /**
     * Upsert by vinCode: a lookup decides between update and insert, as two separate statements.
     */
    fun saveVehicle(vehicle: Vehicle) {
        if (findById(vehicle.vinCode) != null) {
            Timber.d("Is update")
            update(vehicle)
        } else {
            Timber.d("Is insert")
            insert(vehicle)
        }
    }

    /**
     * Runs as one transaction: the matching vehicle gets isSelected true and every other vehicle
     * false. An unknown vinCode deselects all of them.
     */
    @Transaction
    open fun selectVehicle(vinCode: String) {
        Timber.d("updateSelectedForVehicle")
        val vehicles = getVehicles()
        if (vehicles.isNotEmpty()) {
            for (vehicle in vehicles)
                vehicle.isSelected = vehicle.vinCode == vinCode
            updateAll(vehicles)
        }
    }
}
