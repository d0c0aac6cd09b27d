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
    fun getComponentStateRelay(): BehaviorRelay<Validity<Map<String, Any>>>

    fun getComponentListRelay(): BehaviorRelay<Validity<MutableList<*>>>

    fun getComponentRelay(alias: VehicleDeviceKeyAlias): VehicleComponentRelay

    fun publishTopicData(topic: String, data: String)

    fun observeComponent(alias: VehicleDeviceKeyAlias): Observable<Validity<*>>

    /**
     * Accepts any number of aliases. The emitted Validity is untyped, so callers must check the
     * payload type.
     */
    fun observeComponents(vararg aliases: VehicleDeviceKeyAlias): Observable<Validity<*>>
}
