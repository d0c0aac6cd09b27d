/*
 * Tells ListAdapter which entries in an old and new recent-search list are the same row and
 * whether a row needs rebinding.
 */
package com.selnozo.companion.map.search.recentsearch

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.map.model.RecentSearchItem

object RecentSearchDiffUtil : DiffUtil.ItemCallback<RecentSearchItem>() {

    /**
     * Item rows match when their value ids match, so an edited search keeps its row, and a Header
     * never matches an Item.
     */
    override fun areItemsTheSame(oldItem: RecentSearchItem, newItem: RecentSearchItem): Boolean =
        when {
            oldItem is RecentSearchItem.Header && newItem is RecentSearchItem.Header -> {
                oldItem.text === newItem.text
            }

            oldItem is RecentSearchItem.Item && newItem is RecentSearchItem.Item -> {
                oldItem.value.id == newItem.value.id
            }

            else -> false
        }

    override fun areContentsTheSame(oldItem: RecentSearchItem, newItem: RecentSearchItem): Boolean =
        when {
            oldItem is RecentSearchItem.Header && newItem is RecentSearchItem.Header -> {
                oldItem.text === newItem.text
            }

            oldItem is RecentSearchItem.Item && newItem is RecentSearchItem.Item -> {
                // Full equality on value means any changed field rebinds the row even when its id
                // is unchanged.
                oldItem.value == newItem.value
            }

            else -> false
        }
}
