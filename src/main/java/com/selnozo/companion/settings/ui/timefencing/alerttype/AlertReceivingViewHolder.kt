/*
 * Holds one option row, showing its title and selected state and forwarding debounced taps as the
 * row's current adapter position.
 */
package com.selnozo.companion.settings.ui.timefencing.alerttype

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settings.model.timefencingvf89.AlertReceiving
import com.selnozo.settings.databinding.ItemAlertReceiveingBinding

class AlertReceivingViewHolder(
    private val binding: ItemAlertReceiveingBinding,
    private val onClickItem: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.rootView.setDebouncedClickListener {
            // The position is read at tap time, so it follows the row after list changes.
            onClickItem.invoke(bindingAdapterPosition)
        }
    }

    private fun bindTitle(item: AlertReceiving) {
        item.resIdString?.let {
            binding.tvTitle.setText(it)
        } ?: kotlin.run {
            // Without a resource id the title is cleared, so a recycled row keeps no old text.
            binding.tvTitle.text = ""
        }
    }

    fun bind(item: AlertReceiving) {
        bindTitle(item)
        setSelected(item.isSelect)
    }

    fun setSelected(selected: Boolean) {
        binding.ivOption.isSelected = selected
    }
}
