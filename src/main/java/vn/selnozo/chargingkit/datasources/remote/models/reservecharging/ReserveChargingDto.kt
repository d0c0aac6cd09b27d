/*
 * Holds a charging reservation as Gson reads it from JSON and turns it into the ReserveCharging
 * model. Every field except id may be null. The companion mapper copies each value in order and
 * converts only the status string, through ReserveChargingStatus.fromValue.
 */
package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus

internal data class ReserveChargingDto(

    @SerializedName("id")
    var id: String,

    @SerializedName("chargingLocationId")
    var chargingLocationId: String?,

    @SerializedName("evseId")
    var evseId: String?,

    @SerializedName("reservedTime")
    var reservedTime: Long?,

    @SerializedName("expiredTime")
    var expiredTime: Long?,

    @SerializedName("chargingStationName")
    var chargingStationName: String?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("customerId")
    var customerId: String?,

    @SerializedName("vehicleId")
    var vehicleId: String?,

    @SerializedName("message")
    var message: String?
) {

    companion object {

        fun toReserveCharging(dto: ReserveChargingDto): ReserveCharging? {
            // Destructuring follows the constructor order of the data class, so adding or
            // reordering a property shifts every name after it.
            val (id, chargingLocationId, evseId, reservedTime, expiredTime, chargingStationName, address, status, customerId, vehicleId, message) = dto
            // Arguments are positional, and status is the only value converted; the other ten pass
            // through as they are.
            return ReserveCharging(
                id,
                chargingLocationId,
                evseId,
                reservedTime,
                expiredTime,
                chargingStationName,
                address,
                ReserveChargingStatus.Companion.fromValue(status),
                customerId,
                vehicleId,
                message
            )
        }
    }
}
