/*
 * GNSS availability, with NOT_AVAILABLE as code 0 and AVAILABLE as code 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class VehicleGnssStatus(val value: Int) {
    NOT_AVAILABLE(0),
    AVAILABLE(1);

    companion object {
        private val map = values().associateBy(VehicleGnssStatus::value)
        /**
         * A null code, or any code other than 0 or 1, yields null.
         */
        fun fromValue(value: Int?) = value?.let { map[it] }
    }
}
