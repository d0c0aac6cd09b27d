/*
 * Holds a charger's live reading parsed by Gson: connection and charging status strings, current,
 * energy, temperature and session timestamps. It converts that reading to the API-side
 * ChargerInfo. The mapper starts from a ChargerInfo made by its no-argument constructor and sets
 * properties on it. Any ChargerInfo property not set here keeps whatever value that constructor
 * gives it.
 */
package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName

import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.models.homecharger.ConnectionStatus

data class ChargerInfoDto(

    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("connection_status")
    val connectionStatus: String? = null,
    @SerializedName("start_timestamp")
    val startTimeStamp: Long? = null,
    @SerializedName("stop_timestamp")
    val endTimeStamp: Long? = null,
    @SerializedName("meter_ampe")
    val meterAmpe: Double? = null,
    @SerializedName("energy")
    val energy: Double? = null,
    @SerializedName("temperature")
    val temperature: Double? = null,
    @SerializedName("charging_status")
    val chargingStatus: String? = null,
) {
    companion object {
        /**
         * Null in gives null out; the two status strings go through ConnectionStatus.fromValue and
         * ChargerStatus.fromValue, while the numbers and timestamps are copied straight across.
         */
        fun toChargerInfo(dto: ChargerInfoDto?): ChargerInfo? {
            return dto?.let {
                ChargerInfo().apply {
                    identifier = it.identifier
                    name = it.name
                    connectionStatus = ConnectionStatus.fromValue(it.connectionStatus)
                    // The JSON key charging_status feeds chargerStatus, and below it
                    // stop_timestamp feeds endTime.
                    chargerStatus = ChargerStatus.fromValue(it.chargingStatus)
                    ampe = it.meterAmpe
                    energy = it.energy
                    temperature = it.temperature
                    startTime = it.startTimeStamp
                    endTime = it.endTimeStamp
                }
            }
        }
    }
}
