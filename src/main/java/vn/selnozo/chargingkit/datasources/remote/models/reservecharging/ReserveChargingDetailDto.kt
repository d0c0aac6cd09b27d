package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus

/**
 * Only id is declared non-null; every other field may be absent from the response and stays
 * nullable.
 */
internal data class ReserveChargingDetailDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("chargingLocationId")
    val chargingLocationId: String?,
    @SerializedName("chargingPointId")
    val chargingPointId: String?,
    @SerializedName("reservedTime")
    val reservedTime: Long?,
    @SerializedName("expiredTime")
    val expiredTime: Long?,
    @SerializedName("chargingStationName")
    val chargingStationName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("vehicleModel")
    val vehicleModel: String?,
    @SerializedName("maxPower")
    val maxPower: Float?,
    @SerializedName("isCancelable")
    val isCancelable: Boolean?,
    @SerializedName("cancellationThreshold")
    val cancellationThreshold: Int?
) {
    companion object {
        fun toReserveChargingDetail(
            dto: ReserveChargingDetailDto
        ): ReserveChargingDetail {
            // Most fields pass through unchanged, including the reservedTime and expiredTime
            // values, which are not converted here. Only status and isCancelable are transformed.
            return ReserveChargingDetail(
                id = dto.id,
                chargingLocationId = dto.chargingLocationId,
                chargingPointId = dto.chargingPointId,
                reservedTime = dto.reservedTime,
                expiredTime = dto.expiredTime,
                chargingStationName = dto.chargingStationName,
                address = dto.address,
                status = ReserveChargingStatus.fromValue(dto.status),
                customerId = dto.customerId,
                vehicleId = dto.vehicleId,
                vehicleModel = dto.vehicleModel,
                maxPower = dto.maxPower,
                isCancelable = dto.isCancelable == true,
                cancellationThreshold = dto.cancellationThreshold
            )
        }
    }
}
