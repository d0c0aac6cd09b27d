/*
 * Holds the data for one row of a text-info list and the DiffUtil callback that the list adapter
 * uses to compare old and new lists.
 */
package com.selnozo.companion.notification.ui.caraccess.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemTextInfo(
    val type: Int ,// 131: header, 132: content, anything else: divider
    val titleId: Int? = null,
    var content: String? = null,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemTextInfo>() {
            override fun areItemsTheSame(oldItem: ItemTextInfo, newItem: ItemTextInfo): Boolean {
                // Any two rows with equal type count as the same item, so whether a row is rebound
                // is decided by areContentsTheSame.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: ItemTextInfo, newItem: ItemTextInfo): Boolean {
                return oldItem.titleId == newItem.titleId &&
                        oldItem.content == newItem.content
            }
        }
    }
}
