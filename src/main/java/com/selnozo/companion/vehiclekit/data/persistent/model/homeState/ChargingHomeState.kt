/*
 * Builds the charging home status once, in init, from a VehicleChargingStatus component; unlike
 * the getter-based states, later reads return these stored values. An invalid component leaves
 * priority Unknown and statusText null. A valid component in any state other than Charging sets
 * both to Unknown. While charging, priority becomes Charging and statusText becomes a Charging
 * text that carries the charging color and a percentage string.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleChargingStatus

class ChargingHomeState(val component: Validity<VehicleChargingStatus>) :
    HomeState<VehicleChargingStatus>() {

    override var statusText: VehicleStatusText? = null
    override var priority: HomeStatePriority = HomeStatePriority.Unknown

    init {
        if (component is Validity.Valid) {
            val state = component.value.chargingState
            when (state) {
                ChargingState.Charging -> {
                    priority = HomeStatePriority.Charging
                    // Falls back to a bare "%" when chargingPercentage is null or validOrNull
                    // yields null; a value of 80 gives "80%".
                    var percentageString = "%"
                    val percentage = component.value.chargingPercentage
                    val percentageValue = percentage?.validOrNull()
                    if (percentageValue != null) {
                        percentageString = "$percentageValue%"
                    }
                    // The string resource is chosen by whether the percentage itself is
                    // Validity.Valid, not by whether percentageString was filled in.
                    statusText = if (percentage is Validity.Valid) {
                        VehicleStatusText.Charging(
                            R.string.home_status_charging,
                            R.color.color_CA0001_charging_state,
                            percentageString
                        )
                    } else {
                        VehicleStatusText.Charging(
                            -111111,
                            R.color.color_CA0001_charging_state,
                            percentageString
                        )
                    }
                }

                else -> {
                    priority = HomeStatePriority.Unknown
                    statusText = VehicleStatusText.Unknown
                }
            }
        }
    }
}
