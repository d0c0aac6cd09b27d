/*
 * Shows booking history rows in a RecyclerView: header rows, booking rows and a trailing loading
 * row. getItemViewType picks the row kind from the position and item type, and onCreateViewHolder
 * inflates the matching GlHistoryViewHolder subclass. When GlHistoryDiffCallback reports a changed
 * booking, the payload overload receives its flag sets and refreshes only the affected parts of
 * the row. Row clicks go to the optional ItemListener.
 */
package com.selnozo.companion.main.ui.gl_booking.history.adapter

import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListUiModel

class GlHistoryAdapter(
    private val itemListener: ItemListener?
) : LoadMoreListAdapter<BookingListUiModel, GlHistoryViewHolder>(GlHistoryDiffCallback){

    /**
     * Receives the clicked booking and the holder's adapter position at the time of the click;
     * with a null listener, clicks do nothing.
     */
    interface ItemListener {
        fun onItemClick(data: BookingListItemUiModel, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions at or past the end of currentList have no item and are drawn as the
            // loading row, so this check must come before getItem.
            position >= currentList.size -> LOADING_MORE_ITEM
            getItem(position) is BookingListItemUiModel -> ITEM
            else -> HEADER
        }
    }

    override fun onBindViewHolder(holder: GlHistoryViewHolder, position: Int) {
        // Loading rows carry no data, so nothing is bound for them.
        when (holder) {
            is GlHistoryViewHolder.Header -> {
                holder.bind(getItem(position) as BookingHeaderModel)
            }
            is GlHistoryViewHolder.Item -> {
                holder.bind(getItem(position) as BookingListItemUiModel, itemListener)
            }
            is GlHistoryViewHolder.Loading -> {
            }
        }
    }

    override fun onBindViewHolder(
        holder: GlHistoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise each payload is expected to be an
        // ArraySet of Int flags from GlHistoryDiffCallback.getChangePayload, and several sets may
        // arrive merged in one list. For example, the set {UPDATE_DIVIDER, UPDATE_TIME} runs
        // updateDivider and updateDate. Payloads for non-Item holders and payloads that are not
        // ArraySets are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is GlHistoryViewHolder.Item) {
                val data = getItem(position) as BookingListItemUiModel
                payloads.forEach {
                    payLoads ->
                    if (payLoads is ArraySet<*>) {
                        payLoads.forEach { payLoad ->
                            if (payLoad == GlHistoryDiffCallback.UPDATE_DESCRIPTION) {
                                holder.bindDetails(data)
                            } else if (payLoad == GlHistoryDiffCallback.SERVICE_TYPE) {
                                holder.bindDetails(data)
                            } else if (payLoad == GlHistoryDiffCallback.UPDATE_TIME) {
                                holder.updateDate(data)
                            } else if (payLoad == GlHistoryDiffCallback.UPDATE_FINAL_STATE) {
                                holder.updateStatus(data)
                            } else if (payLoad == GlHistoryDiffCallback.UPDATE_DIVIDER) {
                                holder.updateDivider(data)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlHistoryViewHolder {
        return when (viewType) {
            HEADER -> GlHistoryViewHolder.Header.create(parent)
            ITEM -> GlHistoryViewHolder.Item.create(parent)
            LOADING_MORE_ITEM -> GlHistoryViewHolder.Loading.create(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        /**
         * Distinct keys shared by getItemViewType and onCreateViewHolder.
         */
        const val HEADER = 1112
        const val LOADING_MORE_ITEM = 6100
        const val ITEM = 5555
    }
}
