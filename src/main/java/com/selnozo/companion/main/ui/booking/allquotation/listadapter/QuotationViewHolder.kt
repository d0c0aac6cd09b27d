/*
 * Holds the two row kinds of the quotation list. Item fills the title, cost and time, and creation
 * date from a Quotation through view binding, and Loading only carries its layout. bind fills
 * every part at once, while the adapter also calls the three bindX methods alone for partial
 * updates.
 */
package com.selnozo.companion.main.ui.booking.allquotation.listadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setTextOrEmpty
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatDoubleWithSymbol
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemQuotationBinding
import com.selnozo.companion.serviceskit.domain.model.Quotation
import java.util.Date

open class QuotationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Item(itemView: View, onClickItemListener: (Int) -> Unit) : QuotationViewHolder(itemView) {
        private val binding = ItemQuotationBinding.bind(itemView)

        init {
            // The click reports bindingAdapterPosition rather than a fixed index, so the position
            // stays current after list changes. It is -1 when the holder is unbound, which the
            // view model ignores.
            itemView.setDebouncedClickListener { handleItemClick(onClickItemListener, it) }
        }

        private fun handleItemClick(onClickItemListener: (Int) -> Unit, view: View) {
            onClickItemListener(bindingAdapterPosition)
        }

        fun bind(item: Quotation) {
            bindTitle(item.code)
            bindCostAndTime(item.amount, item.validUntil)
            bindDate(item.createdAt)
        }

        fun bindTitle(title: String?) {
            val titleString = itemView.context?.getString(R.string.CA70109_quotation_value, title)
            binding.tvTitle.setTextOrEmpty(titleString)
        }

        /**
         * Cost and time share one TextView, so a change to either rebuilds both; this is why the
         * diff tracks them under a single key.
         */
        fun bindCostAndTime(estimatedCost: Double?, estimatedTime: Long?) {
            val displayCost = estimatedCost?.formatDoubleWithSymbol(itemView.context)
            val displayDateTime = TimeUtils.formatEstimatedTime(itemView.context, estimatedTime)
            binding.tvContent.setTextOrEmpty(
                itemView.context?.getString(
                    R.string.CA70109_estimated_cost_and_time,
                    displayCost,
                    displayDateTime
                )
            )
        }

        fun bindDate(createdAt: Date?) {
            // A null date shows CAppUnitConverter.placeholder. Otherwise its epoch milliseconds go
            // through TimeUtils.toDate and are formatted in the view's locale.
            val timeString =
                createdAt?.time?.let {
                    CAppUnitConverter.formatLongDateTime(
                        TimeUtils.toDate(it),
                        itemView.context.getLocale()
                    )
                } ?: CAppUnitConverter.placeholder
            binding.tvTime.text = timeString
        }
    }

    class Loading(itemView: View) : QuotationViewHolder(itemView)
}
