/*
 * Shows a charger history list that mixes header rows and history rows, with a loading row after
 * the last item. getItemViewType picks the row kind from the position and the item's class.
 * onCreateViewHolder inflates the matching ChargerViewHolder subtype, and onBindViewHolder hands
 * that holder its item. Each history row is also told whether it opens or closes a run of
 * consecutive history items, so the run is drawn as one grouped block.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.charginguikit.R

class ChargerAdapter :
    LoadMoreListAdapter<Any, ChargerViewHolder>(ChargerDiffCallback) {
    /**
     * The three view-type ids are only compared with each other, and onCreateViewHolder rejects
     * any other value.
     */
    companion object {
        private const val VIEW_TYPE_HEADER: Int = 1112
        private const val VIEW_TYPE_ITEM: Int = 5555
        private const val VIEW_TYPE_LOADING: Int = 6100
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // This check comes first, so any position at or past currentList.size becomes the
            // loading row and getItem is never called out of range.
            position >= currentList.size -> VIEW_TYPE_LOADING
            getItem(position) is ChargerHistory -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: ChargerViewHolder, position: Int) {
        // Loading holders match no branch because they have nothing to bind.
        when (holder) {
            is ChargerViewHolder.Header -> {
                holder.bind(getItem(position) as ChargerHeader)
            }

            is ChargerViewHolder.Item -> {
                // A run ends at the list edge or at any neighbour that is not a history item. For
                // example, in [Header, A, B, Header, C], A is first, B is last, and C is both.
                val isFirstItem =
                    position == 0 || getItem(position - 1) !is ChargerHistory
                val isLastItem =
                    position == currentList.lastIndex || getItem(position + 1) !is ChargerHistory
                holder.bind(getItem(position) as ChargerHistory, isFirstItem, isLastItem)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargerViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> ChargerViewHolder.Loading(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_charger_loading, parent, false)
            )

            VIEW_TYPE_ITEM -> ChargerViewHolder.Item(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_charger, parent, false)
            )

            VIEW_TYPE_HEADER -> ChargerViewHolder.Header(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_charger_header, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
