/*
 * Converts the state-of-health degradation JSON payload into the public SohDegradation model. It
 * copies the date range and statistics and maps each chart point through this file's own nested
 * ChartPointDto.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkit.datasources.remote.models.battery.SohDegradationDto.ChartPointDto.Companion.toChartPoint
import vn.selnozo.chargingkitapi.models.battery.ChartPoint
import vn.selnozo.chargingkitapi.models.battery.SohDegradation

internal class SohDegradationDto(
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("endDate")
    val endDate: Long?,
    @SerializedName("max")
    val max: Float?,
    @SerializedName("min")
    val min: Float?,
    @SerializedName("threshold")
    val threshold: Float?,
    @SerializedName("degradation")
    val degradation: Float?,
    @SerializedName("chartPoints")
    val chartPoints: List<ChartPointDto>?,
) {

    /**
     * This class is separate from ChargingPowerDto's chart point class although its fields match.
     * The import of its companion converter selects this one for the mapping below.
     */
    internal class ChartPointDto(
        @SerializedName("value")
        val value: Float?,
        @SerializedName("timestamp")
        val timestamp: Long?,
    ) {
        companion object {
            fun ChartPointDto.toChartPoint() = ChartPoint(
                value = this.value,
                timestamp = this.timestamp,
            )
        }
    }

    companion object {
        /**
         * A null chartPoints list stays null instead of becoming empty, while an empty list maps
         * to an empty list. The other fields are copied without any range check.
         */
        fun SohDegradationDto.toSohDegradation() = SohDegradation(
            startTime = this.startDate,
            endTime = this.endDate,
            max = this.max,
            min = this.min,
            threshold = this.threshold,
            degradation = this.degradation,
            chartPoints = this.chartPoints?.map { it.toChartPoint() },
        )
    }
}
