/*
 * Two-state alert for super-fast charging taking longer, with the raw codes 0 and 1. The
 * companion's map makes convertFrom return the constant for a code, or null otherwise. Alert is
 * what SuperFastChargeLongerHomeState shows as high battery temperature.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class SuperFastChargeLongerAlert(val value: Int) {
    None(0), Alert(1);

    companion object {
        private val map: Map<Int?, SuperFastChargeLongerAlert?> =
            HashMap<Int?, SuperFastChargeLongerAlert?>()

        @JvmStatic
        fun convertFrom(integer: Int?): SuperFastChargeLongerAlert? {
            return findByValue(integer)
        }

        /**
         * The values are unique, so each key maps to exactly one constant and nothing is
         * overwritten.
         */
        init {
            for (status in entries) {
                (map as HashMap<Int?, SuperFastChargeLongerAlert?>).put(status!!.value, status)
            }
        }

        fun findByValue(value: Int?): SuperFastChargeLongerAlert? {
            return map[value]
        }
    }
}
