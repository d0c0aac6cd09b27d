/*
 * Binds one cancellation reason row. The code becomes localized text, the selection mark follows
 * isSelected, and a single-click listener passes the item back to the adapter's callback.
 */
package com.selnozo.companion.main.ui.booking.detail.reasoncancel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemReasonCancelBinding
import com.selnozo.companion.serviceskit.data.persistent.model.SelectModel
import com.selnozo.companion.serviceskit.domain.model.CancelReason

class ReasonViewHolder(
    private val binding: ItemReasonCancelBinding,
    private val onItemClick: (SelectModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectModel) {
        bindReasonText(item.key)
        setSelected(item.isSelect)
        // Each bind replaces the listener, so a recycled row reports the item it currently shows.
        itemView.setOnSingleClickListener {
            onItemClick(item)
        }
    }

    fun setSelected(isSelected: Boolean) {
        binding.rbOption.isSelected = isSelected
    }

    /**
     * fromCode resolves the key inside CancelReason's scope; common_empty_text is passed to
     * getTextResId as the fallback resource.
     */
    fun bindReasonText(key: String?) {
        val context = itemView.context
        binding.apply {
            tvTitle.text = context.getString(
                with(CancelReason) {
                    fromCode(key).getTextResId(R.string.common_empty_text)
                }
            )
        }
    }

    companion object {
        /**
         * Builds a holder from item_reason_cancel inflated for parent and gives it the adapter's
         * click callback.
         */
        fun create(
            parent: ViewGroup,
            onItemClick: (SelectModel) -> Unit,
        ): ReasonViewHolder {
            return ReasonViewHolder(
                binding = ItemReasonCancelBinding.bind(parent.inflateView(R.layout.item_reason_cancel)),
                onItemClick = onItemClick
            )
        }
    }
}
