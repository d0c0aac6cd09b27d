/*
 * Adapts the booking dashboard list for a RecyclerView. It maps header models, booking rows and a
 * trailing loading position to three holder kinds. Full binds go through the two-argument
 * onBindViewHolder. Partial binds read the field sets that DashboardDiffCallback.getChangePayload
 * produces and call only the matching holder update methods. The optional listener is handed to
 * each booking row when it is fully bound.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard.adapter

import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardDiffCallback.FIELD_DESCRIPTION
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardDiffCallback.FIELD_ITEM
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardDiffCallback.FIELD_STATUS
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardDiffCallback.FIELD_TIME
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardDiffCallback.FIELD_TYPE

class DashboardAdapter(
    private var listener: ItemListener?
) : LoadMoreListAdapter<BookingListUiModel, DashboardViewHolder>(DashboardDiffCallback) {

    interface ItemListener {
        fun onItemClick(data: BookingListItemUiModel, position: Int)
        fun onChatClick(data: BookingListItemUiModel, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions at or past the end of currentList have no model behind them, so they are
            // treated as the loading row instead of calling getItem.
            position >= currentList.size -> VIEW_TYPE_LOADING
            getItem(position) is BookingHeaderModel -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        // A loading holder matches no branch and is left unbound.
        when (holder) {
            is DashboardViewHolder.Header -> holder.bind(getItem(position) as BookingHeaderModel)
            is DashboardViewHolder.Item -> holder.bind(getItem(position) as BookingListItemUiModel, listener)
        }
    }

    override fun onBindViewHolder(
        holder: DashboardViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Only booking rows take partial updates; a header or loading holder that receives a
        // payload keeps its current views.
        if (holder !is DashboardViewHolder.Item) return
        val item = getItem(position) as BookingListItemUiModel

        // Each payload entry is a set of changed domain fields reported by
        // [DashboardDiffCallback.getChangePayload]. We dispatch a focused update
        // per field so unrelated views are not re-bound.
        payloads.forEach { payload ->
            if (payload is ArraySet<*>) {
                // Description, type and status all call bindContent, which also re-renders the
                // date and the divider. A status-only change gives the set {FIELD_ITEM,
                // FIELD_STATUS}, so the whole content is redrawn and the divider is drawn twice.
                payload.forEach { field ->
                    when (field) {
                        FIELD_ITEM -> holder.updateDivider(item)
                        FIELD_DESCRIPTION -> holder.bindContent(item)
                        FIELD_TIME -> holder.updateDate(item)
                        FIELD_TYPE -> holder.bindContent(item)
                        FIELD_STATUS -> holder.bindContent(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        // The view type comes from getItemViewType, so any value it does not produce throws
        // IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_HEADER -> DashboardViewHolder.Header.create(parent)
            VIEW_TYPE_ITEM -> DashboardViewHolder.Item.create(parent)
            VIEW_TYPE_LOADING -> DashboardViewHolder.Loading.create(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        /**
         * These values are only compared with one another, in getItemViewType and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_HEADER = 1122
        private const val VIEW_TYPE_ITEM = 5555
        private const val VIEW_TYPE_LOADING = 6100
    }
}
