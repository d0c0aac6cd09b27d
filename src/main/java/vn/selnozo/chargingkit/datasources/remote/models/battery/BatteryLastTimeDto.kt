/*
 * Gson model whose nullable lastUpdateTime the companion converter passes positionally, as the
 * only constructor argument, into BatteryLastTime.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime

class BatteryLastTimeDto(
    @SerializedName("lastUpdateTime")
    var lastUpdateTime: Long?
) {
    companion object {
        fun toBatteryLastTime(dto: BatteryLastTimeDto): BatteryLastTime {
            return BatteryLastTime(dto.lastUpdateTime)
        }
    }
}
