/*
 * Maps raw hand brake codes 0 and 1 to Released and Applied. The companion looks codes up and
 * judges whether a raw reading is acceptable.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class HandBrakeStatus(val value: Int) {
    Released(0),
    Applied(1);

    companion object {
        private val map = entries.associateBy(HandBrakeStatus::value)

        fun fromValue(value: Int?) = map[value]

        /**
         * Null is treated as valid. A code of 0 or 1 passes, and any other code, such as 2, fails.
         */
        fun isValidHandBrakeStatus(handBrakeStatus: Int?): Boolean {
            handBrakeStatus?.let {
                return HandBrakeStatus.fromValue(it) in listOf(Released, Applied)
            }
            return true
        }
    }
}
