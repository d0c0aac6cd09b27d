/*
 * Binds one Faq row by setting the data-binding variables and rendering the HTML answer with
 * search-term highlighting and clickable links. It opens or closes the expandable area from the
 * item's isExpanded flag and picks a background from the row's place in the list. Taps on either
 * the title row or the expandable area report the current adapter position and item to the
 * adapter's callback, then hide the keyboard.
 */
package com.selnozo.companion.main.ui.faqlist.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.formatHtml
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.linkifyWithHighlight
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.faqlist.FaqListViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemFaqListBinding
import com.selnozo.companion.serviceskit.data.persistent.model.Faq

class FaqListViewHolder(
    view: View,
    private val viewModel: FaqListViewModel,
    private val onClickItem: (Int, Faq) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemFaqListBinding.bind(itemView)

    fun bind(item: Faq, isFirstItem: Boolean, isLastItem: Boolean) {
        binding.setFaq(item)
        binding.setViewModel(viewModel)

        bindExpansion(item)
        setItemBackground(isFirstItem, isLastItem)

        // Listeners are replaced on every bind so the lambdas capture the item now shown, and a
        // recycled holder does not report the Faq it showed before.
        binding.llTitle.setOnClickListener { onContentClick(this, item, it) }
        binding.viewExpandContent.setOnClickListener { onExpandClick(this, item, it) }
    }

    /**
     * A lone row gets the full background and the top row the top background. Top and middle rows
     * show the divider, while bottom and lone rows hide it because no row follows them.
     */
    private fun setItemBackground(isFirstItem: Boolean, isLastItem: Boolean) {
        if (isFirstItem && isLastItem) {
            binding.rootLayout.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
            binding.divider.gone()
        } else if (isFirstItem) {
            binding.rootLayout.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
            binding.divider.show()
        } else if (isLastItem) {
            binding.rootLayout.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
            binding.divider.gone()
        } else {
            binding.rootLayout.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
            binding.divider.show()
        }
    }

    private fun bindExpansion(item: Faq) {
        bindAnswer(item)
        // Both branches run on every bind, so a recycled holder takes the new item's state instead
        // of keeping the previous row's.
        if (item.isExpanded) {
            binding.viewExpandContent.expand()
        } else {
            binding.viewExpandContent.collapse()
        }
    }

    private fun bindAnswer(item: Faq) {
        // Falls back to the plain formatted answer when highlighting yields nothing
        val answer = item.rawContent?.formatHtml(binding.tvAnswer)
        binding.tvAnswer.text = answer
            ?.linkifyWithHighlight(itemView.context, viewModel.getSearchTextOrEmpty())
            ?: answer

        binding.tvAnswer.setLinksClickable(true)
        binding.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private fun onContentClick(holder: FaqListViewHolder, item: Faq, view: View?) {
            // The position is read at tap time, not bind time, so it reflects any moves since
            // binding. It is RecyclerView.NO_POSITION if the row is being removed.
            holder.onClickItem.invoke(holder.bindingAdapterPosition, item)
            view?.hideKeyboard()
        }

        private fun onExpandClick(holder: FaqListViewHolder, item: Faq, view: View?) {
            holder.onClickItem.invoke(holder.bindingAdapterPosition, item)
            view?.hideKeyboard()
        }
    }
}
