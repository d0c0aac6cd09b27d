/*
 * Sets the firmware priority and statusText once, in init, from a FirmwareUpdateState. UPDATING
 * gives FirmwareUpdating, IDLE and FAIL_SAFE_ERROR give Unknown, and every other state gives
 * FirmwareAvailable. An invalid component leaves statusText null and priority at its starting
 * value, FirmwareUpdating.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState

class FirmwareStateHomeState(private val component: Validity<FirmwareUpdateState>) : HomeState<FirmwareUpdateState>() {
    override var statusText: VehicleStatusText? = null
    override var priority: HomeStatePriority = HomeStatePriority.FirmwareUpdating

    init {
        if (component is Validity.Valid) {
            val state = component.value
            // The test excludes three states rather than naming the available ones, so any other
            // FirmwareUpdateState constant, including new ones, is treated as FirmwareAvailable.
            if (
                state != FirmwareUpdateState.IDLE &&
                state != FirmwareUpdateState.UPDATING &&
                state != FirmwareUpdateState.FAIL_SAFE_ERROR
            ) {
                priority = HomeStatePriority.FirmwareAvailable
                statusText = VehicleStatusText.FirmwareAvailable
            } else if (state == FirmwareUpdateState.UPDATING) {
                priority = HomeStatePriority.FirmwareUpdating
                statusText = VehicleStatusText.FirmwareUpdating
            } else {
                priority = HomeStatePriority.Unknown
                statusText = VehicleStatusText.Unknown
            }
        }
    }
}
