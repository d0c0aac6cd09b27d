package com.selnozo.companion.main.ui.gl_booking.dashboard.adapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListUiModel

/**
 * Diff callback for the Global Booking dashboard list.
 *
 * - [areItemsTheSame] uses the booking id (or for headers, the equality of
 *   header object) so RecyclerView can animate moves/insertions.
 * - [areContentsTheSame] compares the whole models.
 * - [getChangePayload] reports *which* domain fields turned over so the
 *   adapter can issue a focused update instead of a full re-bind.
 */
object DashboardDiffCallback : DiffUtil.ItemCallback<BookingListUiModel>() {

    /**
     * These are the payload keys the adapter dispatches on. Each must be distinct.
     */
    internal const val FIELD_DESCRIPTION = 3
    internal const val FIELD_TIME = 4
    internal const val FIELD_STATUS = 5
    internal const val FIELD_TYPE = 6
    internal const val FIELD_ITEM = 7

    /**
     * Rows are matched by booking id. A header never matches an item, so a row changing kind is a
     * remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: BookingListUiModel, newItem: BookingListUiModel): Boolean {
        return when {
            oldItem is BookingListItemUiModel && newItem is BookingListItemUiModel ->
                oldItem.data.id == newItem.data.id

            oldItem is BookingHeaderModel && newItem is BookingHeaderModel ->
                oldItem == newItem

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: BookingListUiModel, newItem: BookingListUiModel): Boolean {
        return when {
            oldItem is BookingHeaderModel && newItem is BookingHeaderModel ->
                oldItem == newItem

            oldItem is BookingListItemUiModel && newItem is BookingListItemUiModel ->
                oldItem == newItem

            else -> false
        }
    }

    /**
     * DiffUtil calls this only for matched rows whose contents differ. Null for headers leads to a
     * full rebind.
     */
    override fun getChangePayload(oldItem: BookingListUiModel, newItem: BookingListUiModel): Any? {
        if (oldItem !is BookingListItemUiModel || newItem !is BookingListItemUiModel) {
            return null
        }
        // The adapter only reads an ArraySet payload, so changing the collection type would drop
        // every partial update. For example, a status-only change gives {FIELD_ITEM,
        // FIELD_STATUS}. A change in any field not compared here gives just {FIELD_ITEM}.
        val changed = ArraySet<Int>().apply {
            // View list item appearance depends on domain state. Always include the divider key.
            add(FIELD_ITEM)
            if (oldItem.data.address != newItem.data.address) {
                add(FIELD_DESCRIPTION)
            }
            if (oldItem.data.serviceType != newItem.data.serviceType) {
                add(FIELD_TYPE)
            }
            if (oldItem.data.bookingTime != newItem.data.bookingTime) {
                add(FIELD_TIME)
            }
            if (oldItem.data.status != newItem.data.status) {
                add(FIELD_STATUS)
            }
        }
        // The divider key is always present, so the payload is never empty
        return changed
    }
}
