/*
 * Maps raw integer status codes to named states, with a lookup that accepts null and a check for
 * whether a status is on.
 */
package com.selnozo.companion.drivingassistKit.persitent.model

enum class RPStatus (val value: Int) {
    OFF(0x00),
    STANDBY(0x01),
    ENABLE(0x02),
    ACTIVE(0x03),
    FINISHED(0x04),
    SUSPEND(0x05),
    ABORT(0x06),
    FAILED(0x07);

    companion object {
        private val map = values().associateBy(RPStatus::value)

        /**
         * Returns null for a null input or any code outside 0..7, for example 9.
         */
        fun from(value: Int?): RPStatus? = map[value]

        // True when a raw status is present and above OFF
        fun isOn(status: Int?): Boolean {
            return status != null && status > OFF.value
        }
    }
}
