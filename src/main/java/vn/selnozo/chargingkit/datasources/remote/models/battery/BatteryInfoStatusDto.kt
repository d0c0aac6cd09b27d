/*
 * Receives battery status readings from JSON through Gson and converts them into the API-layer
 * BatteryInfoStatus. Numeric readings and unit strings pass through unchanged. The three status
 * strings are handed to parsers on CellBalanceStatus, PackInsulationStatus and OverCurrentStatus.
 * Every field defaults to null, so an instance can be built with no arguments.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus
import vn.selnozo.chargingkitapi.models.battery.CellBalanceStatus
import vn.selnozo.chargingkitapi.models.battery.OverCurrentStatus
import vn.selnozo.chargingkitapi.models.battery.PackInsulationStatus

/**
 * Each reading and its unit arrive as separate fields, such as packVoltage with packVoltageUnit.
 * Units stay plain strings, and no value is converted between units.
 */
data class BatteryInfoStatusDto(
    @SerializedName("batteryTemperature")
    val batteryTemperature: Float? = null,
    @SerializedName("outdoorTemperature")
    val outdoorTemperature: Float? = null,
    @SerializedName("cellBalanceStatus")
    val cellBalanceStatus: String? = null,
    @SerializedName("packVoltage")
    val packVoltage: Float? = null,
    @SerializedName("packVoltageUnit")
    val packVoltageUnit: String? = null,
    @SerializedName("cellVoltageMin")
    val cellVoltageMin: Float? = null,
    @SerializedName("cellVoltageMax")
    val cellVoltageMax: Float? = null,
    @SerializedName("cellVoltageUnit")
    val cellVoltageUnit: String? = null,
    @SerializedName("packInsulationStatus")
    val packInsulationStatus: String? = null,
    @SerializedName("overCurrent")
    val overCurrent: String? = null,
    @SerializedName("cRate")
    val cRate: Float? = null,
    @SerializedName("cRateUnit")
    val cRateUnit: String? = null
) {
    companion object {
        /**
         * Builds a new BatteryInfoStatus field by field. Only cellBalanceStatus,
         * packInsulationStatus and overCurrent change type, and each raw string is passed to its
         * parser even when it is null.
         */
        fun toBatteryInfoStatus(dto: BatteryInfoStatusDto): BatteryInfoStatus {
            return BatteryInfoStatus(
                batteryTemperature = dto.batteryTemperature,
                outdoorTemperature = dto.outdoorTemperature,
                cellBalanceStatus = CellBalanceStatus.fromRawValue(dto.cellBalanceStatus),
                packVoltage = dto.packVoltage,
                packVoltageUnit = dto.packVoltageUnit,
                cellVoltageMin = dto.cellVoltageMin,
                cellVoltageMax = dto.cellVoltageMax,
                cellVoltageUnit = dto.cellVoltageUnit,
                packInsulationStatus = PackInsulationStatus.parseRawValue(dto.packInsulationStatus),
                overCurrent = OverCurrentStatus.parseRawValue(dto.overCurrent),
                cRate = dto.cRate,
                cRateUnit = dto.cRateUnit
            )
        }
    }
}
