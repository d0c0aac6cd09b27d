/*
 * Gson model for charging-habit statistics over a period bounded by startDate and endDate,
 * converted one-to-one into ChargingHabit. No field is checked or derived, so the counts and SoC
 * thresholds pass through as received, nulls included.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.ChargingHabit

/**
 * lowSoc and highSoc are floats, while totalChargingLowSoc and totalChargingHighSoc are integer
 * counts. No code here relates the counts to totalSession or checks that the DC and AC totals add
 * up to it.
 */
class ChargingHabitDto(
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("endDate")
    val endDate: Long?,
    @SerializedName("totalChargingDC")
    val totalChargingDC: Int?,
    @SerializedName("totalChargingAC")
    val totalChargingAC: Int?,
    @SerializedName("totalSession")
    val totalSession: Int?,
    @SerializedName("lowSoc")
    val lowSoc: Float?,
    @SerializedName("highSoc")
    val highSoc: Float?,
    @SerializedName("totalChargingLowSoc")
    val totalChargingLowSoc: Int?,
    @SerializedName("totalChargingHighSoc")
    val totalChargingHighSoc: Int?
) {
    companion object {
        fun toChargingHabit(dto: ChargingHabitDto): ChargingHabit {
            return ChargingHabit(
                startDate = dto.startDate,
                endDate = dto.endDate,
                totalChargingDC = dto.totalChargingDC,
                totalChargingAC = dto.totalChargingAC,
                totalSession = dto.totalSession,
                lowSoc = dto.lowSoc,
                highSoc = dto.highSoc,
                totalChargingLowSoc = dto.totalChargingLowSoc,
                totalChargingHighSoc = dto.totalChargingHighSoc
            )
        }
    }
}
