/*
 * Binds one FAQ category row: renders its name as HTML, picks a rounded background from the first
 * and last flags the adapter passes in, and reports clicks with the row's adapter position.
 */
package com.selnozo.companion.main.ui.faqtype.adapter

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.map.R
import com.selnozo.companion.services.databinding.ItemFaqTypeBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq

class FaqTypeViewHolder(itemView: View, private val onClickItem: (Int, TypeFaq) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFaqTypeBinding.bind(itemView)

    private fun applyItemBackground(isFirstItem: Boolean, isLastItem: Boolean) {
        // Both flags are checked first, so a one-item list gets the full background rather than
        // only the top one.
        when {
            isFirstItem && isLastItem -> {
                // A full background for single-item lists
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                binding.divider.gone()
            }

            isFirstItem -> {
                // The top background for the first item
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                binding.divider.show()
            }

            isLastItem -> {
                // The bottom background for the last item
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                binding.divider.gone()
            }

            else -> {
                // The middle background for other items
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                binding.divider.show()
            }
        }
    }

    private fun bindTitle(item: TypeFaq) {
        // Legacy-mode HTML parsing turns markup in titles into styled text; a null name shows as
        // empty.
        binding.tvTitle.text = HtmlCompat.fromHtml(item.name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun bind(item: TypeFaq, isFirstItem: Boolean, isLastItem: Boolean) {
        bindTitle(item)
        applyItemBackground(isFirstItem, isLastItem)
        // The listener is reset on every bind so a recycled view reports its current item; the
        // position is read at click time and can be NO_POSITION if the row was removed.
        itemView.setDebouncedClickListener {
            onClickItem(bindingAdapterPosition, item)
        }

    }

}
