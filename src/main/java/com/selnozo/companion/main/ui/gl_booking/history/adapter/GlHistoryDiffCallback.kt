/*
 * Tells DiffUtil how booking history rows relate between two list versions and, for bookings whose
 * contents changed, which parts of the row need refreshing. Bookings match by their data id,
 * headers only by full equality, and mixed pairs never match. getChangePayload returns an ArraySet
 * of the Int flags declared here, which GlHistoryAdapter reads in its payload bind.
 */
package com.selnozo.companion.main.ui.gl_booking.history.adapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListUiModel

object GlHistoryDiffCallback : DiffUtil.ItemCallback<BookingListUiModel>() {

    const val UPDATE_DESCRIPTION = 3
    const val SERVICE_TYPE = 6
    const val UPDATE_TIME = 4
    const val UPDATE_FINAL_STATE = 5
    const val UPDATE_DIVIDER = 7

    override fun areItemsTheSame(
        oldItem: BookingListUiModel,
        newItem: BookingListUiModel
    ): Boolean {
        return when {
            oldItem is BookingListItemUiModel && newItem is BookingListItemUiModel -> {
                oldItem.data.id == newItem.data.id
            }
            oldItem is BookingHeaderModel && newItem is BookingHeaderModel -> {
                oldItem == newItem
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: BookingListUiModel,
        newItem: BookingListUiModel
    ): Boolean {
        return when {
            oldItem is BookingListItemUiModel && newItem is BookingListItemUiModel -> {
                oldItem == newItem
            }
            oldItem is BookingHeaderModel && newItem is BookingHeaderModel -> {
                oldItem == newItem
            }
            else -> false
        }
    }

    override fun getChangePayload(oldItem: BookingListUiModel, newItem: BookingListUiModel): Any? {
        if (oldItem is BookingListItemUiModel && newItem is BookingListItemUiModel) {
            val diff = ArraySet<Int>()
            // The divider flag is always added because group position is not compared here, so a
            // change of isFirstInGroup or isLastInGroup still refreshes the row's background and
            // divider.
            diff.add(UPDATE_DIVIDER)
            if (oldItem.data.address != newItem.data.address) {
                diff.add(UPDATE_DESCRIPTION)
            }
            if (oldItem.data.serviceType != newItem.data.serviceType) {
                diff.add(SERVICE_TYPE)
            }
            if (oldItem.data.bookingTime != newItem.data.bookingTime) {
                diff.add(UPDATE_TIME)
            }
            if (oldItem.data.status != newItem.data.status) {
                diff.add(UPDATE_FINAL_STATE)
            }
            // For example, a booking whose address and status changed yields {UPDATE_DIVIDER,
            // UPDATE_DESCRIPTION, UPDATE_FINAL_STATE}. If only group position changed, the set
            // holds just the divider flag and only updateDivider runs.
            return diff
        }
        // Headers get no payload, so RecyclerView binds them again in full.
        return null
    }
}
