/*
 * Gson model for a temperature series made of max, min, threshold and a list of timestamped chart
 * points. The companion converter maps the whole object, and it converts each nested ChartPointDto
 * through that class's own companion.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.BatteryTemperature
import vn.selnozo.chargingkitapi.models.battery.ChartPoint

class BatteryTemperatureDto(
    @SerializedName("max")
    val max: Float?,
    @SerializedName("min")
    val min: Float?,
    @SerializedName("threshold")
    val threshold: Float?,
    @SerializedName("chartPoints")
    val chartPoints: List<ChartPointDto>?,
){
    class ChartPointDto(
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("value")
        val value: Float?
    ){
        companion object{
            /**
             * Copies value and timestamp as they are.
             */
            fun toChartPoint(dto: ChartPointDto): ChartPoint{
                return ChartPoint(
                    value = dto.value,
                    timestamp = dto.timestamp
                )
            }
        }
    }

    companion object{
        fun toBatteryTemperature(dto: BatteryTemperatureDto?): BatteryTemperature? {
            // Unlike the sibling converters, this one accepts null and returns null. A null
            // chartPoints list also stays null rather than becoming empty.
            if (dto == null) return null

            return BatteryTemperature(
                max = dto.max,
                min = dto.min,
                threshold = dto.threshold,
                chartPoints = dto.chartPoints?.map { ChartPointDto.toChartPoint(it) }
            )
        }
    }

}
