/*
 * Names the four states a charging transaction can have, each a singleton carrying its wire
 * string. fromValue maps an exact, case-sensitive string back to its object. It returns null for
 * null or any other string, such as "ongoing".
 */
package vn.selnozo.chargingkitapi.models.homecharger

sealed class ChargerHistoryState(val value: String) {
    object Stopped : ChargerHistoryState("STOPPED")
    object Ongoing : ChargerHistoryState("ONGOING")
    object PendingStart : ChargerHistoryState("PENDING_START")
    object PendingStop : ChargerHistoryState("PENDING_STOP")

    companion object {
        fun fromValue(status: String?): ChargerHistoryState? {
            return when (status) {
                Ongoing.value -> Ongoing
                Stopped.value -> Stopped
                PendingStart.value -> PendingStart
                PendingStop.value -> PendingStop
                else -> null
            }
        }
    }
}
