/*
 * Raises the emergency call status. statusText is Ecall only when the Int component is Valid and
 * equals RescueState.ACTIVE.value, and null otherwise; it is recomputed on each read. Priority
 * starts as Ecall.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.RescueState

class EcallHomeState(val component: Validity<Int>) : HomeState<Int>() {

    override var priority: HomeStatePriority = HomeStatePriority.Ecall

    override val statusText: VehicleStatusText?
        get() {
            if (component is Validity.Valid && component.value == RescueState.ACTIVE.value) {
                return VehicleStatusText.Ecall
            }
            return null
        }
}
