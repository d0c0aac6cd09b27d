/*
 * Tells DiffUtil how to compare old and new battery rows by sending each pair to the helper on the
 * matching item subtype's companion. Items of different subtypes are never considered the same, so
 * a row whose type changes is removed and inserted rather than updated.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.charginguikit.models.battery.BatteryHealthItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoStatusItem
import vn.selnozo.charginguikit.models.battery.BatteryItemBase
import vn.selnozo.charginguikit.models.battery.SohChartItem

object BatteryDiffCallback : DiffUtil.ItemCallback<BatteryItemBase>() {
    override fun areItemsTheSame(
        oldItem: BatteryItemBase,
        newItem: BatteryItemBase
    ): Boolean {
        // Each branch requires both items to be the same subtype, so a card keeps its identity
        // while its data changes. Any other pair, including two HabitItem rows, falls to else.
        return when {
            oldItem is BatteryHealthItem && newItem is BatteryHealthItem -> {
                true
            }

            oldItem is SohChartItem && newItem is SohChartItem -> {
                true
            }

            oldItem is BatteryInfoStatusItem && newItem is BatteryInfoStatusItem -> {
                true
            }

            oldItem is BatteryInfoItem && newItem is BatteryInfoItem -> {
                true
            }

            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, and returning false makes
     * the adapter rebind that row with the new item.
     */
    override fun areContentsTheSame(
        oldItem: BatteryItemBase,
        newItem: BatteryItemBase
    ): Boolean {
        return when {
            oldItem is BatteryHealthItem && newItem is BatteryHealthItem -> {
                BatteryHealthItem.Companion.areContentsEqual(oldItem, newItem)
            }

            oldItem is BatteryInfoStatusItem && newItem is BatteryInfoStatusItem -> {
                BatteryInfoStatusItem.Companion.areContentsEqual(oldItem, newItem)
            }

            oldItem is BatteryInfoItem && newItem is BatteryInfoItem -> {
                BatteryInfoItem.Companion.areContentsEqual(oldItem, newItem)
            }

            else -> false
        }
    }
}
