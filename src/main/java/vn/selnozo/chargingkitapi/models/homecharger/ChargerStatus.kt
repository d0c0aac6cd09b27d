/*
 * Lists the two charger states, each a singleton with its wire string. fromValue returns the
 * matching object, or null for null or any other string.
 */
package vn.selnozo.chargingkitapi.models.homecharger

sealed class ChargerStatus(val value: String) {
    object Idle : ChargerStatus("IDLE")
    object Charging : ChargerStatus("CHARGING")

    companion object {
        fun fromValue(status: String?): ChargerStatus? {
            return when (status) {
                Idle.value -> Idle
                Charging.value -> Charging
                else -> null
            }
        }
    }
}
