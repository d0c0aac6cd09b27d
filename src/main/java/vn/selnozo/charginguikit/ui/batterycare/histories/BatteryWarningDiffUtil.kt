/*
 * Compares battery warnings for the list differ and reports which fields changed as a set of
 * integer codes, which the adapter reads in its payload bind.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning

object BatteryWarningDiffUtil : DiffUtil.ItemCallback<BatteryWarning>() {

    /**
     * Items count as the same only when the whole warning is equal.
     */
    override fun areItemsTheSame(oldItem: BatteryWarning, newItem: BatteryWarning): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BatteryWarning, newItem: BatteryWarning): Boolean {
        return oldItem.notificationID == newItem.notificationID
    }

    // Collects which parts changed so the adapter can rebind only those views
    override fun getChangePayload(oldItem: BatteryWarning, newItem: BatteryWarning): Any? {
        val diff = ArraySet<Int>()
        if (oldItem.content != newItem.content) {
            diff.add(ITEM_TITLE_CHANGED)
        }

        if (oldItem.body != newItem.body) {
            diff.add(ITEM_MESSAGE_CHANGED)
        }
        if (oldItem.createdDate != newItem.createdDate) {
            diff.add(ITEM_CREATED_AT_CHANGED)
        }
        // The set is returned even when it is empty, so the adapter takes the payload path and
        // rebinds nothing.
        return diff
    }

    /**
     * These values must equal the adapter's private copies, because it matches payload entries
     * against them by value.
     */
    private const val ITEM_TITLE_CHANGED = 1
    private const val ITEM_MESSAGE_CHANGED = 2

    private const val ITEM_CREATED_AT_CHANGED = 3

}
