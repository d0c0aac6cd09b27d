/*
 * Represents the vehicle's installment immobilization state with the raw codes 0 to 2. The
 * companion builds a value-to-constant map once from entries, so convertFrom and findByValue
 * return the matching constant, or null for a null or unlisted code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

// Vehicle installment restrict contract status
enum class ImmobilizationStatus(val value: Int) {
    NoEffect(0x0),  // No immobilization effect
    /**
     * Inhibited is the only value that VehicleInstallmentRestrictHomeState turns into status text.
     */
    Inhibited(0x1),    // Vehicle installment restricted
    UnInhibited(0x2); // Vehicle installment releases restriction

    companion object {
        private val map: Map<Int?, ImmobilizationStatus?> = HashMap<Int?, ImmobilizationStatus?>()

        @JvmStatic
        fun convertFrom(integer: Int?): ImmobilizationStatus? {
            return findByValue(integer)
        }

        init {
            for (status in entries) {
                (map as HashMap<Int?, ImmobilizationStatus?>).put(status!!.value, status)
            }
        }

        fun findByValue(value: Int?): ImmobilizationStatus? {
            return map[value]
        }
    }
}
