/*
 * Shows the rows built by the service-history view model in a RecyclerView, using one layout each
 * for header rows, appointment rows and a loading row. Any position past the end of currentList is
 * the loading row. Each appointment row is told whether a header or a list edge lies directly
 * above and below it. Partial rebinds read keys from ArraySet payloads to update single fields, or
 * to recompute those neighbour flags, without a full bind.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.services.R

class ServiceHistoryAdapter(
    private val onItemClicked: (RSAAppointmentData, Int) -> Unit
) : LoadMoreListAdapter<RSAAppointmentData, ServiceHistoryViewHolder>(
    RSAAppointmentData.itemCallback
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceHistoryViewHolder = when (viewType) {
        TYPE_HEADER -> ServiceHistoryViewHolder.Header(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_appointment_header_rsa, parent, false)
        )

        TYPE_ITEM -> ServiceHistoryViewHolder.Item(
            LayoutInflater.from(parent.context).inflate(R.layout.item_appointment, parent, false),
            onItemClicked
        )

        TYPE_LOADING -> ServiceHistoryViewHolder.Loading(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_appointment_loading, parent, false)
        )

        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * The list's first and last positions count as having a header beyond them. Example: in
     * [Header, Item, Item, Header, Item], position 1 gives (true, false), position 2 gives (false,
     * true) and position 4 gives (true, true).
     */
    private fun getItemEdgeFlags(position: Int): Pair<Boolean, Boolean> {
        val hasHeaderAbove: Boolean
        val hasHeaderBelow: Boolean

        if (position == 0) {
            hasHeaderAbove = true
            hasHeaderBelow = currentList.size == 1 || getItem(1)?.type == AppointmentType.Header
        } else if (position == currentList.lastIndex) {
            hasHeaderAbove = getItem(position - 1)?.type == AppointmentType.Header
            hasHeaderBelow = true
        } else {
            hasHeaderAbove = getItem(position - 1)?.type == AppointmentType.Header
            hasHeaderBelow = getItem(position + 1)?.type == AppointmentType.Header
        }
        return Pair(hasHeaderAbove, hasHeaderBelow)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the data belong to the loading row that the base adapter shows.
        if (position >= currentList.size) return TYPE_LOADING
        // A null item is treated as a header.
        return if (getItem(position)?.let { it.type != AppointmentType.Header } == true) TYPE_ITEM
        else TYPE_HEADER
    }

    override fun onBindViewHolder(
        holder: ServiceHistoryViewHolder,
        position: Int
    ) {
        // Loading holders need no data, so they are not bound.
        when (holder) {
            is ServiceHistoryViewHolder.Header -> holder.bindTitle(getItem(position))
            is ServiceHistoryViewHolder.Item -> {
                val edgeFlags = getItemEdgeFlags(position)
                holder.bind(getItem(position), edgeFlags.first, edgeFlags.second)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ServiceHistoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only appointment rows handle partial updates; headers ignore payloads.
            if (holder !is ServiceHistoryViewHolder.Item) return
            val appointment = getItem(position)
            payloads.forEach { payload ->
                (payload as? ArraySet<*>)?.forEach {
                    // Payload keys identify which field of the appointment changed
                    when (it) {
                        44 -> holder.setTitle(appointment.title)
                        45 -> holder.setServiceCenterName(
                            appointment.descValue
                        )

                        46 -> holder.setBookingTime(appointment.timeCreate)
                        47 -> holder.updateFinalState(appointment.state)
                        // Neighbours change when rows are inserted or removed nearby, so the flags
                        // are recomputed instead of being read from the item.
                        48 -> {
                            val edgeFlags = getItemEdgeFlags(position)
                            holder.updateDivider(edgeFlags.first, edgeFlags.second)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These are the only view types; any other value makes onCreateViewHolder throw.
         */
        private const val TYPE_HEADER = 1113
        private const val TYPE_ITEM = 5555
        private const val TYPE_LOADING = 6100
    }
}
