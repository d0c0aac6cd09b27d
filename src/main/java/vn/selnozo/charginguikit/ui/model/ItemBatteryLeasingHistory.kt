/*
 * A list row for battery-leasing usage history, where each text can come from a literal string or
 * a string resource. The DiffUtil callback identifies a row by its usage model and compares
 * contents through isSameContent.
 */
package vn.selnozo.charginguikit.ui.model

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel

class ItemBatteryLeasingHistory(
    val usageModel: BatteryLeasingUsageListModel? = null,
    val title: String? = null,
    @StringRes val titleResId: Int? = null,
    val subtitle: String? = null,
    @StringRes val subtitleResId: Int? = null,
    val value: String? = null,
    @StringRes val valueResId: Int? = null,
    val rippleEnabled: Boolean = true,
    val position: Int = 102
) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<ItemBatteryLeasingHistory> = object : DiffUtil.ItemCallback<ItemBatteryLeasingHistory>() {
            override fun areItemsTheSame(oldItem: ItemBatteryLeasingHistory, newItem: ItemBatteryLeasingHistory): Boolean {
                // Identity rests only on usageModel equality, so two rows that both have a null
                // usageModel count as the same item.
                return oldItem.usageModel == newItem.usageModel
            }
            override fun areContentsTheSame(oldItem: ItemBatteryLeasingHistory, newItem: ItemBatteryLeasingHistory): Boolean {
                return isSameContent(oldItem, newItem)
            }
        }

        /**
         * Compares every constructor property except rippleEnabled. A change to rippleEnabled
         * alone is therefore not seen as a content change, and the row is not rebound.
         */
        fun isSameContent(oldItem: ItemBatteryLeasingHistory, newItem: ItemBatteryLeasingHistory): Boolean {
            return oldItem.usageModel == newItem.usageModel &&
                oldItem.title == newItem.title &&
                oldItem.titleResId == newItem.titleResId &&
                oldItem.subtitle == newItem.subtitle &&
                oldItem.subtitleResId == newItem.subtitleResId &&
                oldItem.value == newItem.value &&
                oldItem.valueResId == newItem.valueResId &&
                oldItem.position == newItem.position
        }
    }
}
