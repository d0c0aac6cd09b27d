package com.selnozo.companion.vehiclekit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

interface IVehicleManager : IUserScopedManager {
    fun refreshVehicles()

    fun getActiveVehicleRelay(): BehaviorRelay<Validity<Vehicle>>

    /**
     * Nullable, so null can signal an unknown state separate from false.
     */
    fun getHasVehicleRelay(): BehaviorRelay<Boolean?>

    /**
     * Accepts a null VIN and may return null when no vehicle is found.
     */
    fun getVehicle(vinCode: String?): Vehicle?

    fun hasVehicle(): Boolean

    fun addActionEnableRelay(): BehaviorRelay<Boolean>

    fun addActionExpandedRelay(): BehaviorRelay<Boolean>

    fun getVehicleListRelay(): BehaviorRelay<Validity<List<Vehicle>>>

    fun renameVehicle(vinCode: String?, newName: String?)

    fun updateAvatar(avatar: String?)

    fun setVehicles(vehicles: List<Vehicle>)
}
