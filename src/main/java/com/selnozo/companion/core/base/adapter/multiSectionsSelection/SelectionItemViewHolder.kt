/*
 * Draws one single-choice row: bind sets the title, divider and background from ItemPosition, then
 * applies the checked and enabled states, which the adapter can also update alone through
 * payloads.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.databinding.ItemSingleSelectionBinding

class SelectionItemViewHolder(
    viewBinding: ItemSingleSelectionBinding,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {
    private val binding: ItemSingleSelectionBinding = viewBinding

    fun bind(title: String, isSelected: Boolean, isEnabled: Boolean, itemPosition: ItemPosition) {
        binding.tvTitle.text = title

        binding.divider.isVisible = itemPosition.dividerEnabled

        binding.root.setBackgroundResource(itemPosition.background)

        // The position is read at click time, not at bind, so the adapter gets the row's current
        // position.
        binding.root.setOnClickListener {
            onItemSelected(adapterPosition)
        }

        setSelectedState(isSelected)
        setEnabledState(isEnabled)
    }

    /**
     * A disabled row is dimmed to 0.36 alpha and its root is disabled, which also blocks its click
     * listener.
     */
    fun setEnabledState(enabled: Boolean) {
        if (enabled) {
            binding.tvTitle.alpha = 1f
            binding.rbSelection.alpha = 1f
            binding.root.isEnabled = true
        } else {
            binding.tvTitle.alpha = 0.36f
            binding.rbSelection.alpha = 0.36f
            binding.root.isEnabled = false
        }
    }

    fun setSelectedState(isSelected: Boolean) {
        binding.rbSelection.isChecked = isSelected
    }
}
