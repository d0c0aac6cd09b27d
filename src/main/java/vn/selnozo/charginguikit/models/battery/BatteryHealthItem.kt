/*
 * Holds the data for the HEALTH row of the battery list: the data consent, BatteryLastTime, state
 * of health, status, and whether outside temperature is supported. The shared DiffUtil callback in
 * BatteryItemBase calls areContentsEqual here to decide whether two HEALTH rows show the same
 * content.
 */
package vn.selnozo.charginguikit.models.battery

import android.os.Parcelable
import com.selnozo.companion.core.model.VehicleDataConsent
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus
import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime
import vn.selnozo.chargingkitapi.models.battery.BatteryStateOfHealth

@Parcelize
data class BatteryHealthItem(
    val vehicleDataConsent: VehicleDataConsent?,
    val batteryLastTime: BatteryLastTime?,
    val batteryStateOfHealth: BatteryStateOfHealth?,
    val batteryInfoStatus: BatteryInfoStatus?,
    val isSupportOutsideTemperature: Boolean
) : BatteryItemBase(BatteryItemType.HEALTH), Parcelable {
    companion object {
        fun areContentsEqual(
            oldItem: BatteryHealthItem,
            newItem: BatteryHealthItem
        ): Boolean {
            // Compares all five constructor fields, so a change in any one of them marks the row
            // as changed.
            return oldItem.batteryLastTime == newItem.batteryLastTime &&
                    oldItem.vehicleDataConsent == newItem.vehicleDataConsent &&
                    oldItem.batteryStateOfHealth == newItem.batteryStateOfHealth &&
                    oldItem.batteryInfoStatus == newItem.batteryInfoStatus &&
                    oldItem.isSupportOutsideTemperature == newItem.isSupportOutsideTemperature
        }
    }
}
