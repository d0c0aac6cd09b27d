/*
 * Shows a mixed list of ItemShopping, giving each item one of three view types by its class:
 * section header, car order, or shopping tile. Headers and orders get holders from their own
 * create functions along with the matching callback, while tiles use a bare text view built here.
 * Binding casts every holder to BaseViewHolder<ItemShopping>, so each holder must accept the item
 * class that its view type was chosen for.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

/**
 * The Shopping tab's list: a section header, the car orders and the shopping tiles.
 */
class ShoppingAdapter(
    private val onCarOrderClicked: (Boolean, CarOrderModel) -> Unit,
    private val onHeaderClicked: (ItemShoppingHeader) -> Unit,
    private val onOtherShoppingClicked: (Boolean, ItemOtherShopping) -> Unit
) : ListAdapter<ItemShopping, RecyclerView.ViewHolder>(ItemShopping.diffCallback) {

    /**
     * Any item that is neither a header nor an order becomes a tile, and its holder treats it as
     * ItemOtherShopping.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ItemShoppingHeader -> TYPE_HEADER
        is ItemOrder -> TYPE_ORDER
        else -> TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderShoppingViewHolder.create(parent, onHeaderClicked)
        TYPE_ORDER -> OrderViewHolder.create(parent, onCarOrderClicked)
        else -> OtherShoppingViewHolder(AppCompatTextView(parent.context))
    }

    /**
     * The cast holds only if getItemViewType and onCreateViewHolder stay in step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<ItemShopping>).bind(getItem(position))
    }

    /** A tile: its background and bold text; a tap passes the tile on. */
    private inner class OtherShoppingViewHolder(private val view: AppCompatTextView) :
        BaseViewHolder<ItemOtherShopping>(view) {

        override fun bind(item: ItemOtherShopping) {
            view.setBackgroundResource(item.backgroundResource)
            // A null resource id leaves the tile without text.
            view.text = item.boldValueResID?.let { view.context.getText(it) }
            // Tiles always pass true to the callback.
            view.setDebouncedClickListener { onOtherShoppingClicked(true, item) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ORDER = 1
        const val TYPE_OTHER = 2
    }
}
