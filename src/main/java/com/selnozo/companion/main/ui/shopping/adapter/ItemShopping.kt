/*
 * Base type for the shopping list rows, with the DiffUtil callback that tells the adapter which
 * rows are the same entry and whether they changed.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

open class ItemShopping {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemShopping>() {
            // Orders are compared with areEquals; every other pair is compared by equality.
            override fun areContentsTheSame(oldItem: ItemShopping, newItem: ItemShopping): Boolean =
                when {
                    oldItem is ItemOrder && newItem is ItemOrder -> CarOrderModel.areEquals(
                        oldItem.order,
                        newItem.order
                    )

                    else -> oldItem == newItem
                }

            // Headers and other tiles match by itemTag, and orders match by order id; any other
            // pair, including mixed types, falls back to equality.
            override fun areItemsTheSame(oldItem: ItemShopping, newItem: ItemShopping): Boolean {
                return when {
                    oldItem is ItemShoppingHeader && newItem is ItemShoppingHeader -> {
                        oldItem.itemTag == newItem.itemTag
                    }

                    oldItem is ItemOrder && newItem is ItemOrder -> {
                        // Two orders whose order or id is null count as the same item.
                        oldItem.order?.id == newItem.order?.id
                    }

                    oldItem is ItemOtherShopping && newItem is ItemOtherShopping -> {
                        oldItem.itemTag == newItem.itemTag
                    }

                    else -> oldItem == newItem
                }
            }
        }
    }
}
