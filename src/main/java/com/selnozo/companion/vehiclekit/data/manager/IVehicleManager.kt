package com.selnozo.companion.vehiclekit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto

interface IVehicleManager : IUserScopedManager {
    /** Held for the vehicle alert that the home screen shows. */
    val selectedVehicleRelay: BehaviorRelay<Validity<Any>>

    /** The selected vehicle. */
    val vehicleListRelay: BehaviorRelay<Validity<Vehicle>>

    /** Whether the selected vehicle is being transferred to another owner. */
    val activeVehicleRelay: BehaviorRelay<Validity<Boolean>>

    /** True once the list is loaded and no vehicle has an ownership role. */
    val vehicleStatusRelay: BehaviorRelay<Validity<Boolean>>

    /** All vehicles of the account. */
    val vehicleConfigRelay: BehaviorRelay<Validity<List<Vehicle>>>

    fun refreshVehicles()

    fun getVehicle(vinCode: String): Vehicle?

    fun hasVehicle(): Boolean

    fun renameVehicle(vinCode: String, newName: String)

    fun updateAvatar(avatar: String)

    fun setVehicles(vehicles: List<VehicleDto>)
}
