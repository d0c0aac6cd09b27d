/*
 * Names the vehicle's charging states by integer code; fromValue finds the constant for a code and
 * returns null when none matches, e.g. for 9.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ChargingState(val value: Int) {
    NotCharging(0),
    Charging(1),
    ChargingCompleted(2),
    ChargingFault(3),
    NotChargingAndPluggedIn(4),
    WaitingAndPluggedIn(5);

    companion object {
        private val map = ChargingState.values().associateBy(ChargingState::value)
        fun fromValue(type: Int) = map[type]
    }
}
