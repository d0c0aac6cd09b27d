/*
 * Fills a button row from an ItemButton: its title, its click handling and its background
 * attribute.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemButton
import com.selnozo.companion.core.databinding.ItemButtonBinding
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class ItemButtonViewHolder(
    private val viewBinding: ViewDataBinding,
    private val onItemClicked: ((Int, ItemButton) -> Unit)?,
) : BaseViewHolder<ItemButton>(viewBinding.root) {

    override fun bind(item: ItemButton) {
        // Throws ClassCastException for any other binding type, and smart-casts viewBinding for
        // the lines below.
        viewBinding as ItemButtonBinding
        item.titleValue?.let {
            viewBinding.btnAction.text = it
        }
        // When both titles are set, the resource id is applied second.
        item.titleResId?.let {
            viewBinding.btnAction.setLocalize(it)
        }

        // The position is read when clicked, not when bound.
        viewBinding.btnAction.setDebouncedClickListener {
            onItemClicked?.invoke(bindingAdapterPosition, item)
        }

        // Set on every bind, so recycled rows take the current item's background.
        viewBinding.root.setBackgroundFromAttr(
            item.backgroundAttr
        )
    }
}
