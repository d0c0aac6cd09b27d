/*
 * Binds one hotline row and reports taps on the row or the call icon as the holder's current
 * adapter position.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.hotline

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.databinding.ItemHotlineBinding

class HotlineViewHolder(
    private val binding: ItemHotlineBinding,
    private val onClickItem: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // At construction the row has no parent, so rootView is the row itself.
        itemView.rootView.setOnClickListener {
            onClickItem.invoke(bindingAdapterPosition)
        }

        binding.ivCall.setOnClickListener {
            onClickItem.invoke(bindingAdapterPosition)
        }
    }

    fun bind(item: Hotline) {
        with(binding) {
            tvTitle.text = item.countryName(tvTitle.context)
        }
    }
}
