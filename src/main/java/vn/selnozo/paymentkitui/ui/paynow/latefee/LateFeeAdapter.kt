/*
 * Shows each late-fee entry as a row in a RecyclerView, with ItemLateFee.itemCallback deciding
 * which rows change when a new list is submitted. onCreateViewHolder inflates an
 * ItemLateFeeBinding and wraps it in LateFeeViewHolder. onBindViewHolder passes the item at that
 * position to the holder's bind. Every row formats its amounts with the same currencyCode given to
 * the constructor.
 */
package vn.selnozo.paymentkitui.ui.paynow.latefee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemLateFeeBinding
import vn.selnozo.paymentkitui.model.ItemLateFee

class LateFeeAdapter(private val currencyCode: String?) :
    ListAdapter<ItemLateFee, RecyclerView.ViewHolder>(ItemLateFee.itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLateFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LateFeeViewHolder(binding)
    }

    /**
     * The cast uses as?, so a holder that is not a BaseViewHolder is skipped and left unbound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as? BaseViewHolder<ItemLateFee>)?.bind(getItem(position))
    }

    inner class LateFeeViewHolder(private val viewBinding: ViewBinding) : BaseViewHolder<ItemLateFee>(viewBinding.root) {
        override fun bind(item: ItemLateFee) {
            // This cast lets the ItemLateFeeBinding views be reached below, and it throws if
            // another binding type is passed.
            viewBinding as ItemLateFeeBinding
            val ctx = itemView.context
            viewBinding.headerText.text = ctx.getString(R.string.CA40102_battery_late_fee_item_title)
            // If the model or its timestamp is null, the due date view is given null.
            viewBinding.dueDateView.setTextDescription(item.lateFeeModel?.dueDateTimestamp
                ?.let {
                    CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(it), ctx.getLocale())
                })
            viewBinding.totalView.setTextDescription(
                item.lateFeeModel?.totalBill.formatCurrencyOf(
                    ctx, currencyCode = currencyCode
                )
            )
            viewBinding.lateFeeView.setTextDescription(
                item.lateFeeModel?.finalAmount.formatCurrencyOf(
                    ctx, currencyCode = currencyCode
                )
            )
            // The value 1 uses the singular string. Any other value, including null, fills the
            // plural format. For example, 3 formats with 3, and null is first turned into 0.
            var numOfDay = item.lateFeeModel?.numberOfDayOverdue
            if (numOfDay == 1) {
                viewBinding.numDaysView.setTextDescription(ctx.getString(R.string.common_day_one))
            } else {
                numOfDay = numOfDay ?: 0
                viewBinding.numDaysView.setTextDescription(
                    String.format(
                        ctx.getString(
                            R.string.common_day_many
                        ), numOfDay
                    )
                )
            }
        }
    }
}
