/*
 * Turns a battery insulation reading into a home-screen status. Only a reading that is Valid and
 * equal to Error yields the insulation text, ranked at the BatteryInsulation priority.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.BatteryInsulationStatus

class BatteryInsulationHomeState(
    private val validity: Validity<BatteryInsulationStatus?>
) : HomeState<BatteryInsulationStatus>() {
    private val originalValidity: Validity<BatteryInsulationStatus?> = validity

    override val priority: HomeStatePriority = HomeStatePriority.BatteryInsulation

    override val statusText: VehicleStatusText?
        get() {
        // Any reading that is not Valid, or one with a null or NoError value, falls through to
        // null, so this state adds no text.
        return if (validity is Validity.Valid && (validity as Validity.Valid).value == BatteryInsulationStatus.Error) {
            VehicleStatusText.BatteryInsulation
        } else {
            null
        }
    }
}
