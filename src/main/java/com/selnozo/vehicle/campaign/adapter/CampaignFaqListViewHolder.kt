/*
 * Binds one FAQ row. The question and answer text, the arrow icon and whether the answer view is
 * expanded all follow the item's isExpand flag. The row's rounded background depends on whether
 * it is first, last or both. Taps on either the title or the answer area send the current adapter
 * position to the same callback, so the adapter alone decides the new state.
 */
package com.selnozo.vehicle.campaign.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundAttr
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.ItemCampaignFaqListBinding

class CampaignFaqListViewHolder(
    view: View,
    private val onClickItem: (adapterPosition: Int, serviceData: RecallCampaignFaq) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding = ItemCampaignFaqListBinding.bind(itemView)

    fun bind(item: RecallCampaignFaq, isFirstItem: Boolean, isLastItem: Boolean) {
        bindContent(item)
        updateItemBackground(isFirstItem, isLastItem)
        // Listeners are set again on every bind so that each lambda captures the item now shown,
        // because holders are reused for other rows.
        binding.llTitle.setOnClickListener { onItemClicked(item) }
        binding.viewExpandContent.setOnClickListener { onToggleClicked(item) }
    }

    private fun updateItemBackground(isFirstItem: Boolean, isLastItem: Boolean) {
        when {
            // A lone row gets the fully rounded background and no divider. The first of several
            // rows gets top corners with a divider, and the last row gets bottom corners with no
            // divider. As a result, dividers appear only between rows.
            isFirstItem && isLastItem -> {
                binding.content.setBackgroundAttr(
                    R.attr.defaultCustomItemFullBackground
                )
                binding.divider.gone()
            }
            isFirstItem -> {
                binding.content.setBackgroundAttr(R.attr.defaultCustomItemTopBackground)
                binding.divider.visible()
            }
            isLastItem -> {
                binding.content.setBackgroundAttr(
                    R.attr.defaultCustomItemBottomBackground
                )
                binding.divider.gone()
            }
            else -> {
                binding.content.setBackgroundAttr(
                    R.attr.defaultCustomItemMiddleBackground
                )
                binding.divider.visible()
            }
        }
    }

    private fun bindContent(item: RecallCampaignFaq) {
        binding.tvTitle.text = item.question
        binding.tvAnswer.text = item.answer
        if (item.isExpand) {
            binding.imArrow.setImageResource(R.drawable.ic_arrow_up_white_type_one)
            binding.viewExpandContent.expand()
        } else {
            binding.viewExpandContent.collapse()
            binding.imArrow.setImageResource(R.drawable.ic_arrow_down_white_type_one)
        }
    }

    private fun onItemClicked(faq: RecallCampaignFaq) {
        // The position is read at click time rather than captured at bind time, so it still
        // matches the row after items above it are inserted or moved.
        onClickItem(bindingAdapterPosition, faq)
    }

    private fun onToggleClicked(faq: RecallCampaignFaq) {
        onClickItem(bindingAdapterPosition, faq)
    }
}
