/*
 * Renders one usage record in the flexible-package row layout, built through the companion create
 * and filled by a bind call per item. Its second line differs from the fixed row: it shows a
 * per-km unit price with a km minimum taken from limitKm. The package name, actual km and total
 * follow the same steps as in the fixed row.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import android.content.Context
import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryUsageHistoryDetailFlexibleBinding

class BatteryUsageHistoryFlexibleDetailViewHolder(private val binding: ItemBatteryUsageHistoryDetailFlexibleBinding) :
    BaseViewHolder<BatteryLeasingUsageListModel>(binding.root) {
    private val viewContext: Context = binding.root.context

    override fun bind(item: BatteryLeasingUsageListModel) {
        // A null package name shows as an empty label rather than a placeholder.
        binding.tvPackageName.text = item.packageName.orEmpty()
        // The template takes two arguments in this order: the unit price, then limitKm already
        // wrapped in the km template. Unlike the total below, the unit price ignores the item's
        // currency code and uses formatDoubleWithSymbol; the template adds its "/km".
        binding.tvMonthPackage.text = viewContext.getString(R.string.CA40404_unit_price_km_minimum)
            .format(
                item.price.formatDoubleWithSymbol(viewContext),
                viewContext.getString(R.string.common_value_km)
                    .format(item.limitKm.formatDoubleFraction())
            )
        // actualKm goes through formatDoubleFraction and then the shared km template, the same as
        // limitKm above.
        binding.tvOdo.text =
            viewContext.getString(R.string.common_value_km).format(item.actualKm.formatDoubleFraction())
        // In this row, only the total uses the item's currency code.
        binding.tvTotal.text =
            item.totalAmount.formatCurrencyOf(viewContext, currencyCode = item.currencyCode)
    }

    companion object {
        /**
         * Inflates the flexible layout rather than the fixed one, so the row fields must match
         * this binding.
         */
        fun create(parent: ViewGroup) =
            BatteryUsageHistoryFlexibleDetailViewHolder(
                ItemBatteryUsageHistoryDetailFlexibleBinding.bind(
                    parent.inflate(
                        R.layout.item_battery_usage_history_detail_flexible
                    )
                )
            )
    }
}
