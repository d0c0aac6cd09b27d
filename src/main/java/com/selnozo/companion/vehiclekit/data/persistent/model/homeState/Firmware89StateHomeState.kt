/*
 * Maps a FirmwareUpdateState89 to a home status once, in init. isPending is tested before
 * isFlashing, so a state that satisfies both counts as FirmwareAvailable. If neither matches, or
 * the component is not valid, statusText stays null and priority keeps its starting value,
 * FirmwareUpdating.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareUpdateState89

class Firmware89StateHomeState(private val component: Validity<FirmwareUpdateState89>) : HomeState<FirmwareUpdateState89>() {
    override var statusText: VehicleStatusText? = null
    override var priority: HomeStatePriority = HomeStatePriority.FirmwareUpdating

    init {
        if (component is Validity.Valid) {
            val state = component.value
            when {
                FirmwareUpdateState89.isPending(state) -> {
                    priority = HomeStatePriority.FirmwareAvailable
                    statusText = VehicleStatusText.FirmwareAvailable
                }
                FirmwareUpdateState89.isFlashing(state) -> {
                    priority = HomeStatePriority.FirmwareUpdating
                    statusText = VehicleStatusText.FirmwareUpdating
                }
            }
        }
    }
}
