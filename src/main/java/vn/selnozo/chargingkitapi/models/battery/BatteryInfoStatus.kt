/*
 * Parcelable snapshot of battery pack readings: temperatures, pack and cell voltages, C-rate and
 * status enums. Every field is nullable, and each numeric reading has its own unit string.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryInfoStatus(
    val batteryTemperature: Float?,
    val outdoorTemperature: Float?,
    val cellBalanceStatus: CellBalanceStatus?,
    val packVoltage: Float?,
    val packVoltageUnit: String?,
    val cellVoltageMin: Float?,
    val cellVoltageMax: Float?,
    val cellVoltageUnit: String?,
    val packInsulationStatus: PackInsulationStatus?,
    val overCurrent: OverCurrentStatus?,
    val cRate: Float?,
    val cRateUnit: String?,
): Parcelable
