/*
 * Models one detail row, a string resource title with one or two texts, plus the diff rules that
 * list adapters use to compare rows.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog

import androidx.recyclerview.widget.DiffUtil

class ItemRSADetailGL(
    val titleIds: Int,
    val desc1: String?,
    val desc2: String? = null
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemRSADetailGL>() {
            override fun areItemsTheSame(oldItem: ItemRSADetailGL, newItem: ItemRSADetailGL): Boolean {
                // Rows match by title resource alone, so two rows sharing a title in one list
                // count as the same item.
                return oldItem.titleIds == newItem.titleIds
            }

            override fun areContentsTheSame(oldItem: ItemRSADetailGL, newItem: ItemRSADetailGL): Boolean {
                return oldItem.desc1 == newItem.desc1
                        && oldItem.desc2 == newItem.desc2
            }
        }

    }
}
