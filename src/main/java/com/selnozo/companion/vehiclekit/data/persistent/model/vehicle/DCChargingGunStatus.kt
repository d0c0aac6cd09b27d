/*
 * Models the DC charging gun connection with the raw codes 0 and 1, plus a reverse lookup.
 * convertFrom and findByValue return the matching constant, or null for an unknown or null code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

// DC charging gun connection status
enum class DCChargingGunStatus(val value: Int) {

    // Disconnect
    Disconnect(0),

    // Connected
    Connected(1);

    companion object {
        private val map: Map<Int?, DCChargingGunStatus?> = HashMap<Int?, DCChargingGunStatus?>()

        @JvmStatic
        fun convertFrom(integer: Int?): DCChargingGunStatus? {
            return findByValue(integer)
        }

        /**
         * Runs once when the companion loads, keying every entry by its value.
         */
        init {
            for (status in entries) {
                (map as HashMap<Int?, DCChargingGunStatus?>).put(status!!.value, status)
            }
        }

        fun findByValue(value: Int?): DCChargingGunStatus? {
            return map[value]
        }
    }
}
