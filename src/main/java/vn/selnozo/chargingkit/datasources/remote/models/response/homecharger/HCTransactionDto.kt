/*
 * Holds one home-charger transaction as parsed by Gson, combining the charger's identifier and
 * name with the session's energy, current, temperature, timestamps and status. It converts that
 * transaction to the API-side HCTransaction.
 */
package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName

import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistoryState
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction

data class HCTransactionDto(

    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("energy")
    val energy: Double? = null,
    @SerializedName("start_timestamp")
    val startTimestamp: Long? = null,
    @SerializedName("stop_timestamp")
    val stopTimestamp: Long? = null,
    @SerializedName("meter_ampe")
    val meterAmpe: Double? = null,
    @SerializedName("temperature")
    val temperature: Double? = null,
    @SerializedName("status")
    val status: String? = null
) {
    companion object {
        /**
         * Returns null when given null; otherwise fills a new HCTransaction, renaming the start
         * and stop timestamps to startTime and endTime and meter_ampe to ampere.
         */
        fun toHCTransaction(dto: HCTransactionDto?): HCTransaction? {
            return dto?.let {
                HCTransaction().apply {
                    transactionId = it.transactionId
                    identifier = it.identifier
                    name = it.name
                    energy = it.energy
                    startTime = it.startTimestamp
                    endTime = it.stopTimestamp
                    ampere = it.meterAmpe
                    temperature = it.temperature
                    // Uses the same ChargerHistoryState.fromValue lookup as ChargerHistoryDto, so
                    // transactions and history entries map status strings the same way.
                    status = ChargerHistoryState.fromValue(it.status)
                }
            }
        }
    }
}
