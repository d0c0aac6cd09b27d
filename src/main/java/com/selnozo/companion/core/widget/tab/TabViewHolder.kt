/*
 * Binds one tab row: it shows the label, applies selection to the label view's selected state, and
 * reports clicks together with the row's adapter position.
 */
package com.selnozo.companion.core.widget.tab

import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemTabRadiusBinding

class TabViewHolder(
    private val binding: ItemTabRadiusBinding,
    private val onClickItem: ((tab: ItemTab, idx: Int) -> Unit)?
) : BaseViewHolder<ItemTab>(binding.root) {

    override fun bind(item: ItemTab) {
        binding.tvLabel.text = item.textLabel
        setSelected(item.isSelected)

        binding.tvLabel
            .setOnClickListener { onClickItem?.invoke(item, bindingAdapterPosition) }
    }

    fun setSelected(selected: Boolean) {
        binding.tvLabel.isSelected = selected
    }
}
