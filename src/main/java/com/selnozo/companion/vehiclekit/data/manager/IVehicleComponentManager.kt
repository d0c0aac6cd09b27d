package com.selnozo.companion.vehiclekit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import io.reactivex.rxjava3.core.Observable

/**
 * User-scoped, so its lifecycle follows IUserScopedManager.
 */
interface IVehicleComponentManager : IUserScopedManager {
    /** The status text of the home screen. */
    val componentStateRelay: BehaviorRelay<Validity<*>>

    /** The vehicle status of the map. */
    val componentListRelay: BehaviorRelay<Validity<*>>

    fun getComponentRelay(alias: VehicleDeviceKeyAlias<*>): VehicleComponentRelay<*>

    fun publishTopicData(topic: String, data: String)

    /**
     * The valid values of the alias, each time its update time changes.
     */
    fun getValueDistinctByLastUpdatedTime(alias: VehicleDeviceKeyAlias<*>): Observable<Any>

    /**
     * The latest update time of the given aliases; emits Invalid when no vehicle is selected.
     */
    fun getLastUpdateTime(vararg aliases: VehicleDeviceKeyAlias<*>): Observable<Validity<*>>

    fun observe(alias: VehicleDeviceKeyAlias<*>): Observable<Validity<*>> = getComponentRelay(alias).map { it }

    @Suppress("UNCHECKED_CAST")
    fun <T> getRelay(alias: VehicleDeviceKeyAlias<*>): Observable<Validity<T>> = getComponentRelay(alias) as Observable<Validity<T>>

    fun observeComponent(alias: VehicleDeviceKeyAlias<*>): Observable<Any> = getValueDistinctByLastUpdatedTime(alias)

    fun observeComponents(vararg aliases: VehicleDeviceKeyAlias<*>): Observable<Validity<*>> = getLastUpdateTime(*aliases)
}
