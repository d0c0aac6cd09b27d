/*
 * Wraps a nullable BatteryInfoStatus as an INFO_STATUS row for the battery list diff.
 */
package vn.selnozo.charginguikit.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus

@Parcelize
class BatteryInfoStatusItem(
    val batteryInfoStatus: BatteryInfoStatus?
) : BatteryItemBase(BatteryItemType.INFO_STATUS), Parcelable {
    companion object {
        fun areContentsEqual(
            oldItem: BatteryInfoStatusItem,
            newItem: BatteryInfoStatusItem
        ): Boolean {
            // The class is not a data class, so this field comparison, not the item's own equals,
            // decides content sameness.
            return oldItem.batteryInfoStatus == newItem.batteryInfoStatus
        }
    }
}
