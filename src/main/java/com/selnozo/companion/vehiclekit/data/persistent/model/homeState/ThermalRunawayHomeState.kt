/*
 * Gives ThermalRunawayWarning as statusText only when the held validity is Valid with the value
 * ThermalStatus.Active. A null or non-valid validity, or any other status, gives null. The
 * lateinit priority must be set before it is read.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ThermalStatus

class ThermalRunawayHomeState : HomeState<ThermalStatus>() {

    private var validity: Validity<ThermalStatus>? = null
    override lateinit var priority: HomeStatePriority

    override val statusText: VehicleStatusText?
        get() {
            if (validity is Validity.Valid && (validity as Validity.Valid<ThermalStatus?>).value == ThermalStatus.Active) {
                return VehicleStatusText.ThermalRunawayWarning
            }
            return null
        }
}
