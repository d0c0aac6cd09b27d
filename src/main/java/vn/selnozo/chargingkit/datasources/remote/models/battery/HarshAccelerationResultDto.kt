/*
 * Converts harsh-acceleration JSON into the public HarshAccelerationResult, turning the thresholds
 * and total time, which arrive as strings, into integer fields. Its chart points reuse
 * BatteryTemperatureDto's ChartPointDto and converter.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.HarshAccelerationResult

internal data class HarshAccelerationResultDto(
    @SerializedName("harshAccelerationThresholdWeek")
    val harshAccelerationThresholdWeek: String?,
    @SerializedName("harshAccelerationThresholdMonth")
    val harshAccelerationThresholdMonth: String?,
    @SerializedName("totalTime")
    val totalTime: String?,
    @SerializedName("chartPoints")
    val chartPoints: List<BatteryTemperatureDto.ChartPointDto>?,
) {

    companion object {
        /**
         * Each numeric string goes through toIntOrNull, so "12" becomes 12 while "12.5", "" or
         * "abc" become null instead of throwing. A null DTO returns null.
         */
        fun HarshAccelerationResultDto?.toHarshAccelerationResult():
                HarshAccelerationResult? = this?.let { self ->
            HarshAccelerationResult(
                harshAccelerationThresholdWeek = self.harshAccelerationThresholdWeek?.toIntOrNull(),
                harshAccelerationThresholdMonth = self.harshAccelerationThresholdMonth?.toIntOrNull(),
                totalTime = self.totalTime?.toIntOrNull(),
                chartPoints = self.chartPoints?.map { BatteryTemperatureDto.ChartPointDto.toChartPoint(it) },
            )
        }
    }
}
