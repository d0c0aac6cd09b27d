/*
 * Reports camp mode on the home screen. statusText is recomputed on each read and gives
 * CampModeActivated only for a Valid component holding CampModeStatus.Active. Any other status, or
 * an invalid component, gives null.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.CampModeStatus

class CampModeHomeState(val component: Validity<CampModeStatus>) :
    HomeState<CampModeStatus>() {

    override var priority: HomeStatePriority = HomeStatePriority.CampMode

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value == CampModeStatus.Active) {
                return VehicleStatusText.CampModeActivated
            }
            return null
        }
}
