/*
 * Lists the cost lines of a charging bill, with each row showing the cost formatted in the given
 * currency, a fee name and a time range. Items are set once in init from the constructor list, and
 * the base adapter inflates the binding and creates the view holder through the two overrides
 * below.
 */
package vn.selnozo.charginguikit.ui.charging.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import vn.selnozo.chargingkitapi.models.ChargingBillItem
import vn.selnozo.charginguikit.base.adapter.BaseAdapter
import vn.selnozo.charginguikit.base.adapter.BaseViewHolder
import vn.selnozo.charginguikit.databinding.ItemChargingTransactionInfoBinding
import vn.selnozo.charginguikit.ui.booking.BookingSetupViewUtils
import vn.selnozo.charginguikit.utils.CostUtils

/**
 * currencyCode may be null; it is passed as is to formatCurrencyOf for every row.
 */
class ChargingBillItemAdapter(items: List<ChargingBillItem>, val currencyCode: String?) :
    BaseAdapter<ChargingBillItem, ChargingBillItemAdapter.ViewHolder>() {
    init {
        setItems(items)
    }

    inner class ViewHolder(itemBinding: ItemChargingTransactionInfoBinding) :
        BaseViewHolder<ChargingBillItem>(itemBinding) {
        private val binding = itemBinding

        override fun bind(t: ChargingBillItem, position: Int) {
            binding.feeText.text =
                t.cost.formatCurrencyOf(itemView.context, currencyCode = currencyCode)
            // The title comes from the fee type, and the time row from the item's from and
            // to.
            binding.titleText.text = CostUtils.getBillSessionFeeName(binding.root.context, t.itemFeeType)
            val fromTime = t.from
            val toTime = t.to
            BookingSetupViewUtils.bindTimeRange(fromTime, toTime, binding.timeText)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewType: Int,
        viewGroup: ViewGroup
    ): ViewBinding =
        ItemChargingTransactionInfoBinding.inflate(inflater, viewGroup, false)

    override fun createViewHolder(
        itemViewBinding: ViewBinding,
        viewType: Int
    ): BaseViewHolder<ChargingBillItem> {
        // The cast holds because inflateBinding always returns ItemChargingTransactionInfoBinding;
        // changing one override requires changing the other to match.
        return ViewHolder(itemViewBinding as ItemChargingTransactionInfoBinding)
    }
}
