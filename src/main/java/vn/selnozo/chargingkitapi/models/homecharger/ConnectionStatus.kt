/*
 * Enumerates a charger's connection states with their wire strings. fromValue never returns null
 * and treats null or any unknown string as Unpair.
 */
package vn.selnozo.chargingkitapi.models.homecharger

enum class ConnectionStatus(val value: String) {
    Offline("OFFLINE"),
    Online("ONLINE"),
    Unpair("UNPAIR");

    companion object {
        fun fromValue(value: String?): ConnectionStatus {
            return when (value) {
                Offline.value -> Offline
                Online.value -> Online
                Unpair.value -> Unpair
                else -> Unpair
            }
        }
    }
}
