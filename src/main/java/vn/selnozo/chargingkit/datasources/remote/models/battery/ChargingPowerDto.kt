/*
 * Maps the charging-power JSON that Gson reads through the SerializedName keys into the public
 * ChargingPower model, converting the nested chart point list item by item with the companion
 * extension functions.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingPowerDto.ChartPointDto.Companion.toChartPoint
import vn.selnozo.chargingkitapi.models.battery.ChargingPower
import vn.selnozo.chargingkitapi.models.battery.ChartPoint

internal class ChargingPowerDto(
    @SerializedName("max")
    val max: Float?,
    @SerializedName("min")
    val min: Float?,
    @SerializedName("chartPoints")
    val chartPoints: List<ChartPointDto>?,
) {

    internal class ChartPointDto(
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("value")
        val value: Float?,
    ) {
        companion object {
            /**
             * Copies value and timestamp as they are, so either may be null when its key is absent
             * from the JSON.
             */
            fun ChartPointDto.toChartPoint(): ChartPoint =
                ChartPoint(value = value, timestamp = timestamp)
        }
    }

    companion object {
        /**
         * The nullable receiver lets callers pass an absent chargingPower object straight through:
         * a null DTO yields null, and a null chartPoints list stays null rather than becoming
         * empty.
         */
        fun ChargingPowerDto?.toChargingPower(): ChargingPower? = this?.let { self ->
            ChargingPower(
                max = self.max,
                min = self.min,
                chartPoints = self.chartPoints?.map { it.toChartPoint() },
            )
        }
    }
}
