/*
 * Binds one Address into an address list row: its text, a check icon shown only while selected,
 * and a dimmed, disabled look. A debounced tap reports the row's adapter position to the owner's
 * callback.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.settings.databinding.ItemWeatherAddressListBinding

class SelectAddressViewHolder(
    itemView: View,
    private val onItemSelect: (Int) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemWeatherAddressListBinding.bind(itemView)

    init {
        itemView.setDebouncedClickListener {
            // The position is read at tap time, so it follows moves. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            onItemSelect.invoke(bindingAdapterPosition)
        }
    }

    private fun setItemDisabled(disabled: Boolean) {
        binding.rootLayout.isEnabled = !disabled
        binding.tvAddress.alpha = if (disabled) 0.36f else 1f
    }

    private fun setAddressName(name: String?) {
        binding.tvAddress.text = name
    }

    fun bind(item: Address) {
        setAddressName(item.text)
        updateSelection(item.isSelected)
        setItemDisabled(item.isDisable)
    }

    fun updateSelection(selected: Boolean) {
        if (selected) {
            binding.ivSelect.show()
        } else {
            binding.ivSelect.gone()
        }
    }
}
