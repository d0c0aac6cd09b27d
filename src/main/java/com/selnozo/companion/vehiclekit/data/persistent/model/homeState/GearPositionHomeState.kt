/*
 * Derives a parked or driving status from the gear and the ignition, once, in init. Ignition off
 * always means Parked, whatever the gear. With the ignition on, gear P gives Parked; R, N or D
 * give Driving; and any other gear sets both priority and statusText to Unknown.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus

class GearPositionHomeState(gearComponent: GearStatus, isIgnitionOff: Boolean) :
    HomeState<Int>() {

    override var statusText: VehicleStatusText? = null
    private val validity = Validity.Initialized
    override var priority: HomeStatePriority = HomeStatePriority.Driving

    init {
        if (isIgnitionOff) {
            statusText = VehicleStatusText.Parked
            priority = HomeStatePriority.Parked
        } else {
            // Gears are compared by their value field, so with the ignition on, GearStatus.OFF
            // ends up Unknown unless its value equals that of P, R, N or D.
            val value = gearComponent.value
            if (value == GearStatus.P.value) {
                statusText = VehicleStatusText.Parked
                priority = HomeStatePriority.Parked
            } else if (
                value == GearStatus.R.value ||
                value == GearStatus.N.value ||
                value == GearStatus.D.value
            ) {
                statusText = VehicleStatusText.Driving
                priority = HomeStatePriority.Driving

            } else {
                statusText = VehicleStatusText.Unknown
                priority = HomeStatePriority.Unknown
            }
        }
    }
}
