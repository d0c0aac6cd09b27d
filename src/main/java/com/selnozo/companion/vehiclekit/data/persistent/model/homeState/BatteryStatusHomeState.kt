/*
 * Flags a low battery for the home screen. statusText is worked out on every read and is
 * LowBattery only when the Int component is Valid and equals LowFuelBatteryStatus.Activated.value;
 * otherwise it is null. Priority starts as LowBatteryStatus.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.LowFuelBatteryStatus

class BatteryStatusHomeState(val component: Validity<Int>) : HomeState<Int>() {
    override var priority: HomeStatePriority = HomeStatePriority.LowBatteryStatus

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value == LowFuelBatteryStatus.Activated.value) {
                return VehicleStatusText.LowBattery
            }
            return null
        }
}
