/*
 * Pairs an image URL with a view type for a RecyclerView list and supplies the DiffUtil callback
 * that compares such items.
 */
package com.selnozo.companion.core.utils.imageUtis

import androidx.recyclerview.widget.DiffUtil

class ItemImage constructor(
    val imageUrl: String? = null,
    val itemType: Int = 50,
) {
    companion object {
        private val ITEM_CALLBACK  = object : DiffUtil.ItemCallback<ItemImage>() {

            // Identity needs both URL and type to match, so the URL-only contents check always
            // passes for matched items.
            override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
                return (oldItem.imageUrl == newItem.imageUrl)
                        && (oldItem.itemType == newItem.itemType)
            }

            override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
                return oldItem.imageUrl == newItem.imageUrl
            }
        }

        /**
         * Both accessors return the same shared callback instance.
         */
        val diffCallback get() = ITEM_CALLBACK

        fun getItemCallback():DiffUtil.ItemCallback<ItemImage> {
            return ITEM_CALLBACK
        }

        /**
         * Stops at the first item of type 53; an empty list gives false.
         */
        fun hasItemType53(listItem: List<ItemImage>):Boolean {
            listItem.forEach {
                if(it.itemType == 53){
                    return true
                }
            }
            return false
        }
    }
}
