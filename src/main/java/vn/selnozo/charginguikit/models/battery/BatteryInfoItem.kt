/*
 * Wraps a nullable BatteryInfo as an INFO row and compares only that value for content.
 */
package vn.selnozo.charginguikit.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.battery.BatteryInfo

@Parcelize
class BatteryInfoItem(
    val batteryInfo: BatteryInfo?,
) : BatteryItemBase(BatteryItemType.INFO), Parcelable {
    companion object {
        fun areContentsEqual(
            oldItem: BatteryInfoItem,
            newItem: BatteryInfoItem
        ): Boolean {
            // Two items whose batteryInfo is null on both sides count as equal.
            return oldItem.batteryInfo == newItem.batteryInfo
        }
    }
}
