/*
 * Turns a stored VehicleComponent into a typed Validity for one alias fixed per instance. It logs
 * the component's fields and then delegates decoding to the manager's vehicleComponentMapper.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal class FetchValidity(
    private val alias: VehicleDeviceKeyAlias<*>,
    private val manager: VehicleComponentManager
) : Function<VehicleComponent, Validity<*>> {
    override fun apply(component: VehicleComponent): Validity<*> {
        Timber.d("getValueDistinctByLastUpdatedTime: vinCode = ${component.vinCode}, alias = ${alias.name}, value = ${component.value}, lastUpdateTime = ${component.lastUpdateTime}")
        // Only the raw value and the alias reach the mapper; the VIN and the update time are used
        // only for the log line.
        return manager.vehicleComponentMapper.mapComponent<Any?>(component.value, alias)
    }
}
