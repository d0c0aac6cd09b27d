/*
 * Maps raw gear codes 0–4 to gear states. The companion answers whether a gear is engaged and
 * whether a raw code is an acceptable reading.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class GearStatus(val value: Int) {
    OFF(0x00),
    P(0x01),
    R(0x02),
    N(0x03),
    D(0x04);

    companion object {
        private val map = GearStatus.entries.associateBy(GearStatus::value)

        fun fromValue(value: Int?) = map[value]

        /**
         * Returns false whenever ignition is off, and false for P and OFF. For example, D with
         * ignition on gives true.
         */
        fun isGearEngaged(s: GearStatus, isIgnitionOff: Boolean) = !isIgnitionOff && (s == R || s == N || s == D)

        /**
         * A null reading counts as valid. A code of 0 (OFF) or an unknown code such as 5 counts as
         * invalid, because only P, R, N and D pass.
         */
        fun isValidGearStatus(valueCarStatus: Int?): Boolean {
            valueCarStatus?.let {
                return GearStatus.fromValue(it) in listOf(P, R, N, D)
            }

            return true
        }
    }
}
