/*
 * Binds an ItemTimeFencing both through data binding and directly into the
 * CustomItemTimeFencingView, then wires that view's clicks to the holder's callback.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemTimeFencing
import com.selnozo.companion.core.base.ui.widget.CustomItemTimeFencingView
import com.selnozo.companion.core.databinding.ItemTimeFencingBinding

class ItemTimeFencingViewHolder(
    private val viewBinding: ViewDataBinding,
    private var onClickItem: ((ItemTimeFencing) -> Unit)?,
) : BaseViewHolder<ItemTimeFencing>(viewBinding.root) {

    override fun bind(item: ItemTimeFencing) {
        item.titleResId?.let { item.titleRes = it }
        (viewBinding as ItemTimeFencingBinding).setTimeFencing(item)
        itemView.findViewById<CustomItemTimeFencingView>(R.id.itemTimeFencing)?.let { itemTimeFencingView ->
            itemTimeFencingView.bindItem(item)
            // Null items from the view are dropped, and with no holder callback the view gets
            // null.
            itemTimeFencingView.onClickItem = onClickItem?.let { onClick -> { fencing -> fencing?.let(onClick) } }
        }
    }
}
