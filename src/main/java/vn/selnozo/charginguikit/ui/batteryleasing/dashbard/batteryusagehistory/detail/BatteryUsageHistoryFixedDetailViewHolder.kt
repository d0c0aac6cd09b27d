/*
 * Renders one battery leasing usage record in the fixed-package row layout. The companion create
 * inflates that layout under the parent and binds it, and bind then fills the package name,
 * monthly price, actual km and total from the model. Both amounts are formatted with the item's
 * own currency code, so each row shows the currency its record carries.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import android.content.Context
import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryUsageHistoryDetailFixedBinding

class BatteryUsageHistoryFixedDetailViewHolder(private val binding: ItemBatteryUsageHistoryDetailFixedBinding) :
    BaseViewHolder<BatteryLeasingUsageListModel>(binding.root) {
    /**
     * Read once from the root view, so every string lookup and currency format in bind uses the
     * row's context.
     */
    private val viewContext: Context = binding.root.context

    override fun bind(item: BatteryLeasingUsageListModel) {
        binding.tvPackageName.text = item.packageName.orEmpty()
        // The monthly price template gets the already formatted price as its only argument.
        binding.tvMonthPackage.text = viewContext.getString(R.string.CA40404_price_month).format(
            item.price.formatCurrencyOf(
                viewContext,
                currencyCode = item.currencyCode
            )
        )
        binding.tvOdo.text =
            viewContext.getString(R.string.common_value_km).format(item.actualKm.formatDoubleFraction())
        binding.tvTotal.text =
            item.totalAmount.formatCurrencyOf(viewContext, currencyCode = item.currencyCode)
    }

    companion object {
        /**
         * Builds a holder from the fixed-row layout inflated with parent; bind still has to be
         * called for each item.
         */
        fun create(parent: ViewGroup) =
            BatteryUsageHistoryFixedDetailViewHolder(
                ItemBatteryUsageHistoryDetailFixedBinding.bind(
                    parent.inflate(
                        R.layout.item_battery_usage_history_detail_fixed
                    )
                )
            )
    }
}
