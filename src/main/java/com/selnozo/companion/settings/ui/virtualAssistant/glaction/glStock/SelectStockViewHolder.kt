/*
 * Shows one stock row with its name, a selection mark and a dimmed disabled look, and reports each
 * click by adapter position.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settingskit.data.model.GLStock
import com.selnozo.settings.databinding.ItemStockListBinding

class SelectStockViewHolder(itemView: View, private val onItemSelect: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
    private val binding = ItemStockListBinding.bind(itemView)

    init {
        itemView.setDebouncedClickListener { view ->
            onItemSelect(bindingAdapterPosition)
            view.hideKeyboard()
        }
    }

    private fun setNameText(text: String?) {
        binding.tvTitle.text = text
    }

    fun setSelectedIndicator(isSelected: Boolean) {
        if (isSelected) {
            binding.ivSelect.show()
        } else {
            binding.ivSelect.gone()
        }
    }

    private fun applyDisabledState(isDisabled: Boolean) {
        // A disabled row has its root layout disabled and its title at 36% opacity. bind reapplies
        // every state each time because rows are recycled.
        binding.rootLayout.isEnabled = !isDisabled
        binding.tvTitle.alpha = if (isDisabled) 0.36f else 1f
    }

    fun bind(item: GLStock) {
        setNameText(item.text)
        setSelectedIndicator(item.isSelected)
        applyDisabledState(item.isDisabled)
    }
}
