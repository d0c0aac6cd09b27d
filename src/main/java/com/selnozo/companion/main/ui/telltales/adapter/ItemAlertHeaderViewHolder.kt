/*
 * Binds an ItemHeader to the alert list's header row through the layout's data-binding header
 * variable.
 */
package com.selnozo.companion.main.ui.telltales.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.services.databinding.ItemAlertHeaderBinding

class ItemAlertHeaderViewHolder(private val viewBinding: ViewDataBinding) :
    BaseViewHolder<ItemHeader>(viewBinding.root) {

    /**
     * The binding is cast on each call, so it must be an ItemAlertHeaderBinding.
     */
    override fun bind(itemHeader: ItemHeader) {
        (viewBinding as ItemAlertHeaderBinding).apply {
            setHeader(itemHeader)
        }
    }
}
