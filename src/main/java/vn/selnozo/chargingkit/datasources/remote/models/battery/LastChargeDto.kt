/*
 * Converts the last-charge JSON payload into the public LastCharge model. It parses the raw
 * charging type and status strings into LastCharge's nested types and hands the charging power and
 * battery temperature sub-objects to their own converters.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingPowerDto.Companion.toChargingPower
import vn.selnozo.chargingkitapi.models.battery.LastCharge

internal class LastChargeDto(
    @SerializedName("lastChargeTime")
    val lastChargeTime: Long?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("chargingType")
    val chargingType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("chargingPower")
    val chargingPower: ChargingPowerDto?,
    @SerializedName("batteryTemperature")
    val batteryTemperature: BatteryTemperatureDto?,
) {

    companion object {
        /**
         * The receiver is non-null, but the nested DTOs may be null, and their nullable-receiver
         * converters return null for them. The raw type and status strings, null included, are
         * passed to parseRawValue as they are.
         */
        fun LastChargeDto.toLastCharge() = LastCharge(
            lastChargeTime = this.lastChargeTime,
            duration = this.duration,
            chargingType = LastCharge.ChargingType.parseRawValue(this.chargingType),
            status = LastCharge.Status.parseRawValue(this.status),
            chargingPower = this.chargingPower.toChargingPower(),
            batteryTemperature = BatteryTemperatureDto.toBatteryTemperature(this.batteryTemperature),
        )
    }
}
