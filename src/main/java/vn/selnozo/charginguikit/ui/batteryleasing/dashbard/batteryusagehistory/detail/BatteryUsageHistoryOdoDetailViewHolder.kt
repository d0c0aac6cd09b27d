/*
 * Renders one usage record in the odometer-based row layout, created through the companion create
 * and filled by bind. Besides the package, price, actual km and total that the other rows show, it
 * adds the initial odometer reading. It also falls back to a placeholder string when the package
 * name is null.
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
import vn.selnozo.charginguikit.databinding.ItemBatteryUsageHistoryDetailOdoBinding

class BatteryUsageHistoryOdoDetailViewHolder(private val binding: ItemBatteryUsageHistoryDetailOdoBinding) :
    BaseViewHolder<BatteryLeasingUsageListModel>(binding.root) {
    private val viewContext: Context = binding.root.context

    override fun bind(item: BatteryLeasingUsageListModel) {
        // Unlike the fixed and flexible rows, a missing package name shows the common_dot_default
        // string instead of an empty label.
        binding.tvPackageName.text =
            item.packageName ?: viewContext.getString(R.string.common_dot_default)
        binding.tvMonthPackage.text = viewContext.getString(R.string.CA40401_leasing_price)
            .format(item.price.formatCurrencyOf(viewContext, currencyCode = item.currencyCode))
        // Nests two templates: initialOdo is formatted, wrapped in the km template, and that
        // result fills the initial odo template.
        binding.tvInitialOdo.text = viewContext.getString(R.string.CA21602_initial_odo)
            .format(viewContext.getString(R.string.common_value_km).format(item.initialOdo.formatDoubleFraction()))
        binding.tvOdo.text =
            viewContext.getString(R.string.common_value_km).format(item.actualKm.formatDoubleFraction())
        // The total uses the item's currency code, like the leasing price above.
        binding.tvTotal.text =
            item.totalAmount.formatCurrencyOf(viewContext, currencyCode = item.currencyCode)
    }

    companion object {
        fun create(parent: ViewGroup) =
            BatteryUsageHistoryOdoDetailViewHolder(
                ItemBatteryUsageHistoryDetailOdoBinding.bind(
                    parent.inflate(
                        R.layout.item_battery_usage_history_detail_odo
                    )
                )
            )
    }
}
