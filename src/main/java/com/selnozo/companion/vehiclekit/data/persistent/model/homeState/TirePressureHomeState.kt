/*
 * Raises a tire pressure warning. On each read, statusText passes the component through
 * validOrNull and returns TirePressureWarning only when that gives a value equal to
 * TirePressureStatus.Warning.value. A null result or any other value gives null. Priority starts
 * as TirePressure.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureStatus

class TirePressureHomeState(val component: Validity<Int>) : HomeState<Int>() {

    override var priority: HomeStatePriority = HomeStatePriority.TirePressure

    override val statusText: VehicleStatusText?
        get() {
            val value = component.validOrNull()
            if (value != null && value == TirePressureStatus.Warning.value) {
                return VehicleStatusText.TirePressureWarning
            }
            return null
        }
}
