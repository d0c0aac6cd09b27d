/*
 * Holds the RecyclerView row types for the recent search list: a section header with a title, a
 * query row with one title line, and a location row with a title and an address. Both entry rows
 * register a debounced click listener when they are constructed. That listener reports the clicked
 * row's bindingAdapterPosition to the given callback rather than the bound item. Their bind
 * methods take first and last flags from the caller and pick the matching background and divider
 * visibility, so a group of rows reads as one card.
 */
package com.selnozo.companion.map.search.recentsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemRecentSearchHeaderBinding
import com.selnozo.companion.map.databinding.ItemRecentSearchLocationBinding
import com.selnozo.companion.map.databinding.ItemRecentSearchQueryBinding
import com.selnozo.companion.map.model.RecentSearchItem

/**
 * ViewHolders for recent search list items (headers and entries).
 */
open class RecentSearchViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Section title row. RecentSearchViewModel builds these headers from string resource ids, and
     * the title is passed to the header view's setTitleText.
     */
    class Header(
        itemView: View,
    ) :
        RecentSearchViewHolder(itemView) {

        private val binding: ItemRecentSearchHeaderBinding = ItemRecentSearchHeaderBinding.bind(itemView)

        fun bindHeader(header: RecentSearchItem.Header) {
            binding.header.setTitleText(header.text)
        }
    }

    class ItemQuery(
        itemView: View,
        onClickItemListener: (position: Int) -> Unit,
    ) : RecentSearchViewHolder(itemView) {

        private val binding: ItemRecentSearchQueryBinding = ItemRecentSearchQueryBinding.bind(itemView)

        /**
         * Registered once per holder rather than once per bind, so a recycled holder does not
         * stack listeners.
         */
        init {
            binding.root.setDebouncedClickListener { onItemClick(onClickItemListener) }
        }

        private fun onItemClick(onClickItemListener: (position: Int) -> Unit) {
            // bindingAdapterPosition is read when the click fires, so it reflects moves since the
            // last bind. It is RecyclerView.NO_POSITION (-1) if the row was removed, a value that
            // RecentSearchViewModel.selectSearchItem ignores.
            onClickItemListener(bindingAdapterPosition)
        }

        /**
         * Binds data for a recent query row and updates background styling.
         */
        fun bind(query: RecentSearchItem.Item, isFirstItem: Boolean, isLastItem: Boolean) {
            bindQuery(query.value.title)
            applyPositionBackground(isFirstItem, isLastItem)
        }

        private fun bindQuery(query: String?) {
            binding.tvQuery.text = query
        }

        /**
         * The combined first-and-last case must be checked first, or a one-row group would match
         * isFirstItem and get the top background with a visible divider. For example, one row gets
         * the full background and no divider, while three rows get top, middle and bottom
         * backgrounds, with dividers under the first two only.
         */
        private fun applyPositionBackground(isFirstItem: Boolean, isLastItem: Boolean) {
            when {
                isFirstItem && isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.divider.visibility = View.GONE
                }
                isFirstItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.divider.visibility = View.VISIBLE
                }
                isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.divider.visibility = View.GONE
                }
                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same click wiring as ItemQuery: the callback receives only a position, so the caller must
     * map it back to an item.
     */
    class ItemLocation(
        itemView: View,
        onClickItemListener: (position: Int) -> Unit,
    ) : RecentSearchViewHolder(itemView) {

        private val binding: ItemRecentSearchLocationBinding = ItemRecentSearchLocationBinding.bind(itemView)

        init {
            binding.root.setDebouncedClickListener { onItemClick(onClickItemListener) }
        }

        private fun onItemClick(onClickItemListener: (position: Int) -> Unit) {
            onClickItemListener(bindingAdapterPosition)
        }

        /**
         * Binds data for a location-based recent search row and updates background styling.
         */
        fun bind(location: RecentSearchItem.Item, isFirstItem: Boolean, isLastItem: Boolean) {
            bindTitle(location)
            bindAddress(location)
            applyPositionBackground(isFirstItem, isLastItem)
        }

        private fun bindTitle(location: RecentSearchItem.Item) {
            binding.tvName.text = location.value.title
        }

        private fun bindAddress(location: RecentSearchItem.Item) {
            // Made visible on every bind, so a recycled view shows the address whatever state it
            // was left in; a null address leaves the row visible but empty.
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = location.value.address
        }

        /**
         * Same rules as ItemQuery.applyPositionBackground; the two must change together to keep
         * both row types styled alike.
         */
        private fun applyPositionBackground(isFirstItem: Boolean, isLastItem: Boolean) {
            when {
                isFirstItem && isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.divider.visibility = View.GONE
                }
                isFirstItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.divider.visibility = View.VISIBLE
                }
                isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.divider.visibility = View.GONE
                }
                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }
    }
}
