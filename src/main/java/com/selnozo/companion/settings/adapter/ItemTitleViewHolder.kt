/*
 * A title row that shows the item's string resource in the header view of its ItemTitle binding;
 * with any other binding type, bind does nothing.
 */
package com.selnozo.companion.settings.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.settings.model.ItemTitle
import com.selnozo.settings.databinding.ItemTitleBinding

class ItemTitleViewHolder constructor(
    private val viewBinding: ViewDataBinding
) : BaseViewHolder<ItemTitle>(viewBinding.root) {

    override fun bind(item: ItemTitle) {
        if (viewBinding is ItemTitleBinding) {
            viewBinding.header.setTitleText(item.titleIdRes)
        }
    }
}
