/*
 * Names low fuel or battery codes: 0 is Inactive, 1 is Activated.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class LowFuelBatteryStatus(val value: Int) {
    Inactive(0),
    Activated(1);

    companion object {
        private val map = values().associateBy(LowFuelBatteryStatus::value)
    }
}
