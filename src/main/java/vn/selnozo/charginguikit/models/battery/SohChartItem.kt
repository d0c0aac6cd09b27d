/*
 * Holds a time period and an SoH degradation for the SOH_ITEM row, and compares both fields for
 * content.
 */
package vn.selnozo.charginguikit.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.battery.SohDegradation
import vn.selnozo.chargingkitapi.models.battery.TimePeriod

@Parcelize
data class SohChartItem(
    val timePeriod: TimePeriod?,
    val sohDegradation: SohDegradation?
) : BatteryItemBase(BatteryItemType.SOH_ITEM), Parcelable {
    companion object {
        fun areContentsEqual(
            oldItem: SohChartItem,
            newItem: SohChartItem
        ): Boolean {
            // The callback in BatteryItemBase does not call this, so there these rows fall to its
            // false branch.
            return oldItem.timePeriod == newItem.timePeriod &&
                    oldItem.sohDegradation == newItem.sohDegradation
        }
    }
}
