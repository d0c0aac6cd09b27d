/*
 * Binds one ItemChoice row: title and description text plus a radio button for the selection
 * state. The adapter calls bind for full binds and calls updateSelected alone for selection
 * payloads. A debounced click on the whole row reports the row position and the bound item.
 */
package com.selnozo.companion.core.base.ui.adapter.choice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemChoice
import com.selnozo.companion.core.databinding.ItemChoiceBinding
import com.selnozo.companion.core.extensions.inflateLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class ChoiceViewHolder constructor(
    private val binding: ItemChoiceBinding,
    private val itemOnClick: (Int, ItemChoice) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            itemOnClick: (Int, ItemChoice) -> Unit,
        ): ChoiceViewHolder {
            return ChoiceViewHolder(
                ItemChoiceBinding.bind(parent.inflateLayout(R.layout.item_choice)),
                itemOnClick
            )
        }
    }

    private fun bindClickListener(itemChoice: ItemChoice) {
        // The position is read when the click fires, not at bind time, so it reflects any move
        // since binding. The item is the one captured at the last bind.
        binding.root.setDebouncedClickListener {
            itemOnClick.invoke(bindingAdapterPosition, itemChoice)
        }
    }

    fun bind(itemChoice: ItemChoice) {
        bindClickListener(itemChoice)
        // A null title or content becomes empty text, so a recycled row does not keep text from
        // its previous item.
        binding.tvTitle.text = itemChoice.title ?: ""
        binding.tvDescription.text = itemChoice.content ?: ""
        updateSelected(itemChoice.isSelected)
    }

    fun updateSelected(isSelect: Boolean){
        binding.rbSelection.isChecked = isSelect
    }
}
