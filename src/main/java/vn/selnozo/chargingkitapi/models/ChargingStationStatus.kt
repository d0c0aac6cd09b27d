/*
 * Describes one station's free and total EVSE counts, with its names, ids and per-EVSE power
 * entries.
 */
package vn.selnozo.chargingkitapi.models

data class ChargingStationStatus(
    val stationId: String,
    val stationName: String?,
    val address: String?,
    val hereId: String,
    val availableEvse: Int,
    val totalEvse: Int,
    val evsePowers: List<EvsePower>,
)
