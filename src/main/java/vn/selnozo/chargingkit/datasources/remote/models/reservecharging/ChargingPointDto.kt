package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint

internal data class ChargingPointDto(
    @SerializedName("chargingPointId")
    val id: String,
    @SerializedName("connectors")
    val connectors: List<ConnectorDto>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("reservationDuration")
    val reservationDuration: Int?
) {
    companion object {
        /**
         * maxPower and isSelected come from the caller rather than from this point's JSON.
         * ChargingStationDto passes the station's maxPower and sets isSelected only for its first
         * point.
         */
        fun toChargingPoint(
            dto: ChargingPointDto,
            maxPower: Float,
            isSelected: Boolean
        ): ChargingPoint {
            return ChargingPoint(
                id = dto.id,
                maxPower = maxPower,
                connectors = dto.connectors
                    .orEmpty()
                    .map { ConnectorDto.toConnector(it) },
                status = dto.status,
                reservationDuration = dto.reservationDuration,
                isSelected = isSelected
            )
        }
    }
}
