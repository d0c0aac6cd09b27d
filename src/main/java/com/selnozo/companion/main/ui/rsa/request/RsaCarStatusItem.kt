/*
 * Mutable model of one car-status choice: a map entry plus a selection flag. DiffUtil matches rows
 * by entry equality, and their contents also compare isSelected.
 */
package com.selnozo.companion.main.ui.rsa.request

import androidx.recyclerview.widget.DiffUtil

class RsaCarStatusItem {
    var isSelected = false
    var entry: Map.Entry<*, *>? = null


    companion object {
        /**
         * Builds new item objects with the same entry references and flags. Lists submitted later
         * can then be compared with this snapshot even after the adapter mutates the originals.
         */
        fun List<RsaCarStatusItem>.copyItems(): List<RsaCarStatusItem> {
            return this.map { item ->
                RsaCarStatusItem().also {
                    it.entry = item.entry
                    it.isSelected = item.isSelected
                }
            }
        }

        val diffCallback = object : DiffUtil.ItemCallback<RsaCarStatusItem>() {
            override fun areItemsTheSame(oldItem: RsaCarStatusItem, newItem: RsaCarStatusItem): Boolean {
                // Map.Entry equality compares both key and value, so equal pairs count as the same
                // row.
                return oldItem.entry == newItem.entry
            }

            override fun areContentsTheSame(oldItem: RsaCarStatusItem, newItem: RsaCarStatusItem): Boolean {
                return oldItem.entry == newItem.entry && oldItem.isSelected == newItem.isSelected
            }
        }
    }
}
