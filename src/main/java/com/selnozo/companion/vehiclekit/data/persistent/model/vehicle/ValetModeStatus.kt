/*
 * Valet mode state, with INACTIVE as code 0 and ACTIVE as code 1.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ValetModeStatus(val value: Int) {
    INACTIVE(0),
    ACTIVE(1);

    companion object {
        private val map = values().associateBy(ValetModeStatus::value)
        /**
         * Returns null for any code other than 0 or 1.
         */
        fun fromValue(value: Int) = map[value]
    }
}
