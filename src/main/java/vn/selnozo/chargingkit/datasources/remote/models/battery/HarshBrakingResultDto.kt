/*
 * Follows the acceleration converter for harsh braking. String thresholds and total time from the
 * JSON become nullable integers in HarshBrakingResult, and chart points are converted with
 * BatteryTemperatureDto's chart point mapper.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.HarshBrakingResult

internal data class HarshBrakingResultDto(
    @SerializedName("harshBrakingThresholdWeek")
    val harshBrakingThresholdWeek: String?,
    @SerializedName("harshBrakingThresholdMonth")
    val harshBrakingThresholdMonth: String?,
    @SerializedName("totalTime")
    val totalTime: String?,
    @SerializedName("chartPoints")
    val chartPoints: List<BatteryTemperatureDto.ChartPointDto>?,
) {

    companion object {
        /**
         * A null receiver returns null. A value outside Int range, such as "3000000000", fails
         * toIntOrNull and also becomes null.
         */
        fun HarshBrakingResultDto?.toHarshBrakingResult(): HarshBrakingResult? = this?.let { self ->
            HarshBrakingResult(
                harshBrakingThresholdWeek = self.harshBrakingThresholdWeek?.toIntOrNull(),
                harshBrakingThresholdMonth = self.harshBrakingThresholdMonth?.toIntOrNull(),
                totalTime = self.totalTime?.toIntOrNull(),
                chartPoints = self.chartPoints?.map { BatteryTemperatureDto.ChartPointDto.toChartPoint(it) },
            )
        }
    }
}
