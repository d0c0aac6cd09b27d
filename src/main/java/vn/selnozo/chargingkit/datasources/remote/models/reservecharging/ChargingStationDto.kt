package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation

internal data class ChargingStationDto(
    @SerializedName("maxPower")
    val maxPower: Float,
    @SerializedName("chargingPoints")
    val chargingPoints: List<ChargingPointDto>?
) {
    companion object {
        fun toChargingStation(
            dto: ChargingStationDto,
            isExpand: Boolean
        ): ChargingStation {
            val maxPower = dto.maxPower
            val chargingPoints = dto.chargingPoints
                .orEmpty()
                .mapIndexed { index, chargingPoint ->
                    ChargingPointDto.toChargingPoint(
                        dto = chargingPoint,
                        maxPower = maxPower,
                        isSelected = isExpand && index == 0
                    )
                }

            return ChargingStation(
                maxPower = maxPower,
                chargingPoints = chargingPoints,
                isExpand = isExpand
            )
        }
    }
}
