/*
 * Binds a section header row: the title comes from the item, and an optional action button reports
 * taps with the header item.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemHeaderShoppingBinding

class HeaderShoppingViewHolder(
    private val binding: ItemHeaderShoppingBinding,
    private val onClickActionInHeader: (ItemShoppingHeader) -> Unit
) : BaseViewHolder<ItemShoppingHeader>(binding.root) {

    override fun bind(item: ItemShoppingHeader) {
        binding.tvHeader.setTitleText(item.titleResId)
        // Hidden first because holders are reused; a header without actionResID must not keep a
        // previous row's action visible.
        binding.tvHeader.setVisibilityAction(false)
        item.actionResID?.let {
            binding.tvHeader.setVisibilityAction(true)
            binding.tvHeader.setTitleButton(it)
            binding.tvHeader.setActionClickListener {
                onClickActionInHeader.invoke(item)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickActionInHeader: (ItemShoppingHeader) -> Unit
        ): HeaderShoppingViewHolder {
            // Inflates item_header_shopping into the parent and wraps it in the generated binding.
            return HeaderShoppingViewHolder(
                binding = ItemHeaderShoppingBinding.bind(parent.inflate(R.layout.item_header_shopping)),
                onClickActionInHeader = onClickActionInHeader
            )
        }
    }
}
