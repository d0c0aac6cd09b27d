/*
 * Two thermal states, Inactive as code 0 and Active as code 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ThermalStatus(val value: Int) {
    Inactive(0),
    Active(1);
    companion object {
        private val map = values().associateBy(ThermalStatus::value)
    }
}
