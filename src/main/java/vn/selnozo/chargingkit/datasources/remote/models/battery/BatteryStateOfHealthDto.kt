/*
 * Gson model for soh, capacity and capacityUnit, all nullable and defaulting to null. The
 * companion converter copies the three values by name into BatteryStateOfHealth without checking
 * or scaling them.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.BatteryStateOfHealth

data class BatteryStateOfHealthDto(
    @SerializedName("soh")
    val soh: Float? = null,
    @SerializedName("capacity")
    val capacity: Float? = null,
    @SerializedName("capacityUnit")
    val capacityUnit: String? = null
) {
    companion object {
        fun toBatteryStateOfHealth(dto: BatteryStateOfHealthDto): BatteryStateOfHealth {
            return BatteryStateOfHealth(
                soh = dto.soh,
                capacity = dto.capacity,
                capacityUnit = dto.capacityUnit
            )
        }
    }
}
