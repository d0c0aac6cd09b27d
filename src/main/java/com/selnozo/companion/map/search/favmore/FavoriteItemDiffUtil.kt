/*
 * Tells the list differ whether two favorite list entries are the same entry, whether their shown
 * content is unchanged, and which parts changed. Headers match on text alone, while items match on
 * nickname, id and address. Any other pairing, including empty rows or mixed kinds, counts as
 * different. For a matching item pair whose content differs, a set of integer codes is returned,
 * and the adapter reads it to rebind only the affected views.
 */
package com.selnozo.companion.map.search.favmore

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.map.model.FavoriteItem

object FavoriteItemDiffUtil : DiffUtil.ItemCallback<FavoriteItem>() {
    override fun areItemsTheSame(
        oldItem: FavoriteItem,
        newItem: FavoriteItem
    ): Boolean {
        if (oldItem is FavoriteItem.Header && newItem is FavoriteItem.Header) {
            return oldItem.text == newItem.text
        }

        // Because nickname and address are part of identity here, a change to either makes the
        // differ treat the old and new entries as different items.
        if (oldItem is FavoriteItem.Item && newItem is FavoriteItem.Item) {
            return oldItem.place?.nickname == newItem.place?.nickname &&
                    oldItem.place?.id == newItem.place?.id &&
                    oldItem.place?.address == newItem.place?.address
        }

        // Mixed kinds and Empty rows never match, so they are always removed and inserted.
        return false
    }

    override fun areContentsTheSame(
        oldItem: FavoriteItem,
        newItem: FavoriteItem
    ): Boolean {
        if (oldItem is FavoriteItem.Header && newItem is FavoriteItem.Header) {
            return oldItem.text == newItem.text
        }

        if (oldItem is FavoriteItem.Item && newItem is FavoriteItem.Item) {
            // Content equality checks only id and title.
            return oldItem.place?.id == newItem.place?.id &&
                    oldItem.place?.title == newItem.place?.title
        }

        return false
    }

    override fun getChangePayload(
        oldItem: FavoriteItem,
        newItem: FavoriteItem
    ): Any? {
        if (oldItem is FavoriteItem.Header && newItem is FavoriteItem.Header) {
            return null
        }

        if (oldItem is FavoriteItem.Item && newItem is FavoriteItem.Item) {
            // Payload codes: 561 title, 545 address, 562 nickname, 451 background
            val diffPayload = ArraySet<Int>()
            if (oldItem.place?.title != newItem.place?.title) {
                diffPayload += 561
            }

            if (oldItem.place?.address != newItem.place?.address) {
                diffPayload += 545
            }

            if (oldItem.place?.nickname != newItem.place?.nickname) {
                diffPayload += 562
            }
            // The background code is added to every item payload, so each partial rebind also
            // recomputes the row's corner shape. Example: only the title changed gives the set
            // {561, 451}.
            diffPayload += 451
            return diffPayload
        }
        return null
    }
}
