/*
 * Reports pet mode. statusText is recomputed on each read and is PetModeActivated only when the
 * component is Valid and holds PetModeStatus.Active; otherwise it is null. Priority starts as
 * PetMode.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.PetModeStatus

class PetModeHomeState(val component: Validity<PetModeStatus>) : HomeState<PetModeStatus>() {
    override var priority: HomeStatePriority = HomeStatePriority.PetMode

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value == PetModeStatus.Active) {
                return VehicleStatusText.PetModeActivated
            }
            return null
        }
}
