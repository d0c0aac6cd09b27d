/*
 * Gson model reading batteryBrand from JSON, with a companion converter that copies it into the
 * API-layer BatteryInfo.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.BatteryInfo

data class BatteryInfoDto(
    @SerializedName("batteryBrand")
    val batteryBrand: String? = null
) {
    companion object {
        fun toBatteryInfo(dto: BatteryInfoDto): BatteryInfo {
            return BatteryInfo(batteryBrand = dto.batteryBrand)
        }
    }
}
