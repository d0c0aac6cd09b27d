/*
 * Shows recent searches as groups that each start with a header row, picks a row layout for each
 * entry, and reports taps to a callback by adapter position. getItemViewType sorts each entry into
 * a view type, and onCreateViewHolder turns that type into a holder. onBindViewHolder then tells
 * each item row whether it opens or closes its group, judging by whether a Header sits directly
 * above or below it. Lists arrive through submitList and are diffed with RecentSearchDiffUtil.
 */
package com.selnozo.companion.map.search.recentsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.RecentSearchItem

/**
 * The callback gets only the adapter position, not the item, so whoever handles it has to resolve
 * the entry from the same list it submitted.
 */
class RecentSearchAdapter(
    private val onClickItemListener: (position: Int) -> Unit
) : ListAdapter<RecentSearchItem, RecentSearchViewHolder>(RecentSearchDiffUtil) {

    /**
     * Order matters: an Item with both hereId and selnoZoServicePlace is typed as a location, and
     * an Item with neither falls through to a plain query row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is RecentSearchItem.Header -> SUGGESTION_HEADER
            item is RecentSearchItem.Item && item.value.hereId != null -> SUGGESTION_LOCATION
            item is RecentSearchItem.Item && item.value.selnoZoServicePlace != null -> SUGGESTION_SERVICE_PLACE
            else -> SUGGESTION_QUERY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        SUGGESTION_QUERY -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_search_query, parent, false)
                .let { view ->
                    RecentSearchViewHolder.ItemQuery(view, onClickItemListener)
                }
        }

        SUGGESTION_LOCATION -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_search_location, parent, false)
                .let { view ->
                    RecentSearchViewHolder.ItemLocation(view, onClickItemListener)
                }
        }

        // Service places reuse the location layout and holder, so they differ from hereId
        // locations only in view type, which keeps their recycled holders in a separate pool.
        SUGGESTION_SERVICE_PLACE -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_search_location, parent, false)
                .let { view ->
                    RecentSearchViewHolder.ItemLocation(view, onClickItemListener)
                }
        }

        // Header holders get no click listener, so taps on headers are never reported.
        SUGGESTION_HEADER -> {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_search_header, parent, false)
                .let { view ->
                    RecentSearchViewHolder.Header(view)
                }
        }

        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        if (holder is RecentSearchViewHolder.Header) {
            val headerItem = getItem(position) as RecentSearchItem.Header
            holder.bindHeader(headerItem)
        } else {
            // For [Header, A, B, Header, C], A is first of its group, B is last, and C is both
            // first and last.
            val isFirstOfGroup = getItem(position - 1) is RecentSearchItem.Header

            // The final row always closes its group, so position + 1 is read only when a row
            // exists below.
            val isLastOfGroup = if (position == itemCount - 1) {
                true
            } else {
                val below = getItem(position + 1)
                below is RecentSearchItem.Header
            }

            // The item is cast to RecentSearchItem.Item here because getItemViewType gives a
            // non-header view type only to Item entries.
            when (holder) {
                is RecentSearchViewHolder.ItemQuery -> {
                    val searchItem = getItem(position) as RecentSearchItem.Item
                    holder.bind(searchItem, isFirstOfGroup, isLastOfGroup)
                }

                is RecentSearchViewHolder.ItemLocation -> {
                    val searchItem = getItem(position) as RecentSearchItem.Item
                    holder.bind(searchItem, isFirstOfGroup, isLastOfGroup)
                }

                else -> Unit
            }
        }
    }

    /**
     * The four values only need to be distinct, so each layout's holders are recycled for their
     * own type alone.
     */
    companion object {
        // View types used by getItemViewType / onCreateViewHolder
        private const val SUGGESTION_HEADER = 1005
        private const val SUGGESTION_LOCATION = 1006
        private const val SUGGESTION_QUERY = 1007
        private const val SUGGESTION_SERVICE_PLACE = 1008
    }
}
