/*
 * Converts the parking-habit JSON payload into the public ParkingHabit model by copying every
 * field unchanged.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.ParkingHabit

internal class ParkingHabitDto(
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("endDate")
    val endDate: Long?,
    @SerializedName("batteryBelow")
    val batteryBelow: Long?,
    @SerializedName("batteryAbove")
    val batteryAbove: Long?,
    @SerializedName("highAmbientTemp")
    val highAmbientTemp: Long?,
) {

    companion object {
        /**
         * No conversion or defaulting happens here, so a key missing from the JSON stays null in
         * ParkingHabit. The non-null receiver leaves the null check of the whole object to the
         * caller.
         */
        fun ParkingHabitDto.toParkingHabit(): ParkingHabit = ParkingHabit(
            startDate = this.startDate,
            endDate = this.endDate,
            batteryBelow = this.batteryBelow,
            batteryAbove = this.batteryAbove,
            highAmbientTemp = this.highAmbientTemp,
        )
    }
}
