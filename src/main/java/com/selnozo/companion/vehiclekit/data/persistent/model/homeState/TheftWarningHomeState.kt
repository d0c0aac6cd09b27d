/*
 * Combines intrusion and theft alarm readings into a single warning. Priority starts as
 * TheftWarning, and statusText is recomputed on each read.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.IntrusionState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ThiefAlarmState

class TheftWarningHomeState(private val intrusionComponent: Validity<Int>, private val theftComponent: Validity<Int>) :
    HomeState<Int>() {

    private val validity: Validity<Int> = intrusionComponent
    override var priority: HomeStatePriority = HomeStatePriority.TheftWarning

    override val statusText: VehicleStatusText?
        get() {
            // Either source alone is enough: a Valid intrusion value equal to
            // IntrusionState.DETECTED.value, or a Valid theft value equal to
            // ThiefAlarmState.ACTIVE.value, gives TheftWarning. An invalid source is skipped.
            if ((intrusionComponent is Validity.Valid && intrusionComponent.value == IntrusionState.DETECTED.value) ||
                (theftComponent is Validity.Valid && theftComponent.value == ThiefAlarmState.ACTIVE.value)
            ) {
                return VehicleStatusText.TheftWarning
            }
            return null
        }
}
