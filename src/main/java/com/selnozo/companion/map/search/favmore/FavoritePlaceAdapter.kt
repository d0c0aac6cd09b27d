/*
 * Feeds favorite entries to a RecyclerView as header, content and empty rows. For each content row
 * it works out whether the row is the first or last of its group, which sets the row's corners.
 * Submitted lists are diffed by FavoriteItemDiffUtil, and the payload code sets it produces are
 * routed to the partial bind methods of the item holder. The two click lambdas from the
 * constructor are handed to every content holder, which calls them with its current adapter
 * position.
 */
package com.selnozo.companion.map.search.favmore

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.FavoriteItem

class FavoritePlaceAdapter(
    private val onClickItemListener: (position: Int) -> Unit,
    private val onClickMenuItemListener: (position: Int, integerType: Int) -> Unit
) :
    ListAdapter<FavoriteItem, FavoritePlaceViewHolder>(FavoriteItemDiffUtil) {

    /**
     * Anything that is neither Header nor Empty is treated as content.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return if (data is FavoriteItem.Header) {
            VIEW_TYPE_HEADER
        } else if(data is FavoriteItem.Empty){
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(
        holder: FavoritePlaceViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payloads, this falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        if (holder is FavoritePlaceViewHolder.Item) {
            // If the entry at this position is no longer an Item, the partial rebind is skipped.
            val itemData = getItem(position) as? FavoriteItem.Item ?: return
            payloads.forEach {
                // Several payloads can arrive together when changes are merged. Each ArraySet is
                // applied in turn, and anything else is ignored.
                if (it is ArraySet<*>) {
                    it.forEach { payLoadTypeAny ->
                        when (payLoadTypeAny) {
                            545 -> {
                                holder.bindAddress(itemData)
                            }

                            // Title and nickname changes both rebind the title, because bindTitle
                            // shows the nickname in preference to the title.
                            561,
                            562 -> {
                                holder.bindTitle(itemData)
                            }

                            451 -> {
                                // This reads the row above, so a content row is expected never to
                                // sit at index 0.
                                val isTop = getItem(position - 1) is FavoriteItem.Header

                                // A row is the bottom of its group when it is the last row overall
                                // or is followed by a header. Example: in [Header, Item, Item,
                                // Header, Item], position 1 is top, 2 is bottom, and 4 is both.
                                val isBottom = if (position == itemCount - 1) {
                                    true
                                } else {
                                    getItem(position + 1) is FavoriteItem.Header
                                }

                                holder.bindBackground(isTop, isBottom)
                            }

                            else -> {}
                        }
                    }
                }
            }
            return
        }
    }

    override fun onBindViewHolder(
        holder: FavoritePlaceViewHolder,
        position: Int
    ) {
        if (holder is FavoritePlaceViewHolder.Header) {
            holder.bindHeader(getItem(position) as FavoriteItem.Header)
            return
        }

        if (holder is FavoritePlaceViewHolder.Item) {
            // The edge rules here are the same as in the payload path, so full and partial binds
            // give the same background.
            val isFirstIndex = getItem(position - 1) is FavoriteItem.Header
            val isLastIndex =
                (position == itemCount - 1) || (getItem(position + 1) is FavoriteItem.Header)
            holder.bind(getItem(position) as FavoriteItem.Item, isFirstIndex, isLastIndex)
            return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoritePlaceViewHolder {
        // Any view type other than the three constants throws.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = parent.inflate(R.layout.item_favorite_header)
                FavoritePlaceViewHolder.Header(view)
            }

            VIEW_TYPE_CONTENT -> {
                val view = parent.inflate(R.layout.item_favorite_item)
                FavoritePlaceViewHolder.Item(view, onClickItemListener, onClickMenuItemListener)
            }

            VIEW_TYPE_EMPTY -> {
                val view = parent.inflate(R.layout.item_favorite_empty)
                FavoritePlaceViewHolder.Empty(view)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * When there are more than three rows, this sends a background-only payload to index 4 and to
     * the last row so they recompute their corners. With three or fewer rows it does nothing.
     */
    fun refreshEdgeItems() {
        if (itemCount <= 3) return

        notifyItemChanged(4, arraySetOf(451))
        notifyItemChanged(itemCount - 1, arraySetOf(451))
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1005
        private const val VIEW_TYPE_CONTENT = 1006
        private const val VIEW_TYPE_EMPTY = 1007
    }
}
