/*
 * Base for battery list rows: each subclass fixes its BatteryItemType, and one DiffUtil callback
 * uses that type for identity and per-class checks for content.
 */
package vn.selnozo.charginguikit.models.battery

import androidx.recyclerview.widget.DiffUtil

open class BatteryItemBase(val itemType: BatteryItemType) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BatteryItemBase>() {
            override fun areContentsTheSame(
                oldItem: BatteryItemBase,
                newItem: BatteryItemBase
            ): Boolean {
                return if (oldItem is BatteryHealthItem && newItem is BatteryHealthItem) {
                    BatteryHealthItem.areContentsEqual(oldItem, newItem)
                } else if (oldItem is BatteryInfoStatusItem && newItem is BatteryInfoStatusItem) {
                    BatteryInfoStatusItem.areContentsEqual(oldItem, newItem)
                } else if (oldItem is BatteryInfoItem && newItem is BatteryInfoItem) {
                    BatteryInfoItem.areContentsEqual(oldItem, newItem)
                } else {
                    // Rows of different classes, and SohChartItem or HabitItem pairs, reach this
                    // branch and are reported as changed.
                    false
                }
            }

            override fun areItemsTheSame(
                oldItem: BatteryItemBase,
                newItem: BatteryItemBase
            ): Boolean {
                // Identity rests on the type alone, so two rows of the same type are always
                // treated as the same item.
                return oldItem.itemType == newItem.itemType
            }
        }
    }
}
