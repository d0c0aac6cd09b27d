/*
 * Binds one leasing debt row of the list. It inflates the row layout and wraps it in its binding.
 * It then shows the entry's month and year as the label and its amount, formatted as currency, as
 * the value.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.viewholder

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.normalizeString
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingDebtBinding
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingDebt

class ItemBatteryLeasingDebtViewHolder(
    private val binding: ItemBatteryLeasingDebtBinding
) : BaseViewHolder<ItemBatteryLeasingDebt>(binding.root) {
    companion object {
        /**
         * Inflates item_battery_leasing_debt into parent and binds that view, so the holder always
         * gets a matching binding type.
         */
        fun create(parent: ViewGroup): ItemBatteryLeasingDebtViewHolder {
            val binding =
                parent.inflate(R.layout.item_battery_leasing_debt).let { ItemBatteryLeasingDebtBinding.bind(it) }
            return ItemBatteryLeasingDebtViewHolder(binding)
        }
    }

    override fun bind(item: ItemBatteryLeasingDebt) {

            // The pattern "MMMM yyyy" gives a full month name and a four-digit year, with no day.
            // The result then goes through normalizeString before display.
            binding.tvLabel.text = TimeUtils.formatWithPattern(item.time, "MMMM yyyy").normalizeString()
            // Uses the item's own unit, so each row can show a different currency.
            binding.tvValue.text = item.amount.formatCurrencyOf(context = itemView.context, unit = item.unit)

    }
}
