/*
 * Holds one charging-history entry parsed by Gson and maps it onto the API-side ChargerHistory.
 * The mapper builds that object with its no-argument constructor and then fills it through
 * setters.
 */
package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName

import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistoryState

data class ChargerHistoryDto(

    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("energy")
    val energy: Double? = null,
    @SerializedName("start_timestamp")
    val startTimestamp: Long? = null,
    @SerializedName("stop_timestamp")
    val stopTimestamp: Long? = null,
    @SerializedName("meter_ampe")
    val meterAmpe: Double? = null,
    @SerializedName("status")
    val status: String? = null
) {
    companion object {
        /**
         * A null DTO gives null; the start and stop timestamps become startTime and endTime, and
         * meter_ampe becomes ampere.
         */
        fun toChargerHistory(dto: ChargerHistoryDto?): ChargerHistory? {
            return dto?.let {
                ChargerHistory().apply {
                    transactionId = it.transactionId
                    energy = it.energy
                    startTime = it.startTimestamp
                    endTime = it.stopTimestamp
                    ampere = it.meterAmpe
                    // The raw status string, which may be null, goes to
                    // ChargerHistoryState.fromValue to choose the state.
                    status = ChargerHistoryState.fromValue(it.status)
                }
            }
        }
    }
}
