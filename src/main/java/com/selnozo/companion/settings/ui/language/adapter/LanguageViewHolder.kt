/*
 * Binds an ItemCustom into an ItemLanguageBinding and passes row taps, with the holder's adapter
 * position, to an optional callback.
 */
package com.selnozo.companion.settings.ui.language.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.settings.databinding.ItemLanguageBinding

class LanguageViewHolder protected constructor(viewBinding: ViewDataBinding) : BaseViewHolder<ItemCustom>(viewBinding.root) {
    private var binding: ViewDataBinding? = viewBinding
    private var onItemClick: ((Int, ItemCustom) -> Unit)? = null

    /**
     * The binding is cast to ItemLanguageBinding, so any other binding type throws here. Each bind
     * replaces the root's click listener with one that holds the current item.
     */
    override fun bind(item: ItemCustom) {
        (binding as ItemLanguageBinding).setItem(item)
        (binding as ItemLanguageBinding).getRoot().setOnClickListener { v ->
            this@LanguageViewHolder.handleClick(this@LanguageViewHolder, item, v)
        }
    }

    private fun handleClick(holder: LanguageViewHolder, item: ItemCustom, v: View?) {
        // The position is read when the tap happens, not at bind time. Nothing happens while the
        // callback is null.
        holder.onItemClick?.invoke(this.getAdapterPosition(), item)
    }
}
