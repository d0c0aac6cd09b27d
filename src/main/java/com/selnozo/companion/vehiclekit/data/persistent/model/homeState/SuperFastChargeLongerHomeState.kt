/*
 * Maps a super-fast-charge alert reading to a home-screen status at the SuperFastChargeLonger
 * priority. It compares the result of getOrNull with Alert, so a None or null value produces no
 * text.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.SuperFastChargeLongerAlert

class SuperFastChargeLongerHomeState(
    val validity: Validity<SuperFastChargeLongerAlert?>
) : HomeState<SuperFastChargeLongerAlert>() {
    override val priority: HomeStatePriority = HomeStatePriority.SuperFastChargeLonger

    override val statusText: VehicleStatusText?
        get() {
        return if (validity.validOrNull() == SuperFastChargeLongerAlert.Alert) {
            // An Alert is shown with the high battery temperature text, not with a text of its
            // own.
            VehicleStatusText.HighBatteryTemperature
        } else {
            null
        }
    }
}
