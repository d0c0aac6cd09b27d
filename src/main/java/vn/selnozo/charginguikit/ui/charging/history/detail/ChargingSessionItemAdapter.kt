/*
 * Shows a booking's transaction items as rows, each with a fee amount, a time range and a fee
 * title. The list given at construction goes to the base adapter through setItems. The base
 * adapter then calls inflateBinding and createViewHolder to build rows and bind to fill them. A
 * single currency code applies to every row.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import vn.selnozo.chargingkitapi.models.BookingTransactionItem
import vn.selnozo.charginguikit.base.adapter.BaseAdapter
import vn.selnozo.charginguikit.base.adapter.BaseViewHolder
import vn.selnozo.charginguikit.databinding.ItemChargingTransactionInfoBinding
import vn.selnozo.charginguikit.ui.booking.BookingSetupViewUtils
import vn.selnozo.charginguikit.utils.CostUtils

class ChargingSessionItemAdapter(
    items: List<BookingTransactionItem>,
    val currencyCode: String?
) : BaseAdapter<BookingTransactionItem, ChargingSessionItemAdapter.ViewHolder>() {

    /**
     * Items are set once here and change only through later setItems calls.
     */
    init {
        setItems(items)
    }

    /**
     * The cast holds because inflateBinding returns an ItemChargingTransactionInfoBinding for
     * every view type; both methods ignore viewType.
     */
    override fun createViewHolder(
        itemViewBinding: ViewBinding,
        viewType: Int
    ) = ViewHolder(itemViewBinding as ItemChargingTransactionInfoBinding)

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewType: Int,
        viewGroup: ViewGroup
    ): ViewBinding {
        return ItemChargingTransactionInfoBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

    inner class ViewHolder(
        private val itemBinding: ItemChargingTransactionInfoBinding
    ) : BaseViewHolder<BookingTransactionItem>(itemBinding) {
        override fun bind(t: BookingTransactionItem, position: Int) {
            itemBinding.run {
                // The amount is formatted with the adapter-wide currency code, which may be null.
                feeText.text = t.cost.formatCurrencyOf(itemView.context, currencyCode = currencyCode)

                BookingSetupViewUtils.bindTimeRange(t.from, t.to, timeText)

                // The title depends only on the item's fee type, resolved through CostUtils with
                // the row's context.
                titleText.text = CostUtils.getSessionFeeName(
                    itemView.context,
                    t.itemFeeType
                )
            }
        }
    }
}
