/*
 * Pairs the climate system's off and on states with the codes 0 and 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ClimateStatus(val value: Int) {
    Off(0),
    On(1);

    companion object {
        private val map = ClimateStatus.values().associateBy(ClimateStatus::value)
    }
}
