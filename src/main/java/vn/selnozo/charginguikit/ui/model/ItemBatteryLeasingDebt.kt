/*
 * A list row for one battery-leasing debt entry, with a DiffUtil callback that matches rows by
 * itemTag and redraws a matched row when any field differs.
 */
package vn.selnozo.charginguikit.ui.model

import androidx.recyclerview.widget.DiffUtil

data class ItemBatteryLeasingDebt(
    val itemTag : String = "",
    val time: Long? = null,
    val amount: Double? = null,
    val unit: String? = null,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemBatteryLeasingDebt>() {
            override fun areItemsTheSame(
                oldItem: ItemBatteryLeasingDebt,
                newItem: ItemBatteryLeasingDebt
            ): Boolean {
                return oldItem.itemTag == newItem.itemTag
            }

            override fun areContentsTheSame(
                oldItem: ItemBatteryLeasingDebt,
                newItem: ItemBatteryLeasingDebt
            ): Boolean {
                // Data class equality compares all four fields, so a row with the same tag but a
                // new amount is redrawn.
                return oldItem == newItem
            }
        }
    }
}
