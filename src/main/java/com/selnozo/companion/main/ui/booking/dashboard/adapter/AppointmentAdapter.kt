/*
 * Shows a mixed list of header objects and Appointment rows, plus a loading row, in a
 * RecyclerView. The view type comes from the runtime type of each entry. Appointment rows get
 * rounded ends depending on whether their neighbours are also appointments. When
 * AppointmentDiffCallback reports change flags, the payload bind refreshes only the affected parts
 * of a row instead of binding it again.
 */
package com.selnozo.companion.main.ui.booking.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.model.AppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Appointment

class AppointmentAdapter(
    private val onItemClicked: (Int) -> Unit,
) : LoadMoreListAdapter<Any, AppointmentViewHolder>(AppointmentDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AppointmentViewHolder {
        // Unknown view types throw, so any new type needs a branch here and in getItemViewType.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_header, parent, false)
                AppointmentViewHolder.Header(view)
            }

            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment, parent, false)
                AppointmentViewHolder.Item(view, onItemClicked)
            }

            VIEW_TYPE_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_loading, parent, false)
                AppointmentViewHolder.Loading(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        // Loading holders get no data, so they fall through without binding.
        when (holder) {
            is AppointmentViewHolder.Header -> {
                holder.bind(getItem(position) as AppointmentHeader)
            }

            is AppointmentViewHolder.Item -> {
                // A row starts a group when it is first or follows a header, and it ends one when
                // it is last or comes before a non-appointment. For a header at 0 and appointments
                // at 1 to 3 in a four-entry list, row 1 is first and row 3 is last.
                val isFirst = position == 0 || getItem(position - 1) !is Appointment
                val isLast = position == currentList.lastIndex ||
                        getItem(position + 1) !is Appointment
                holder.bind(getItem(position) as Appointment, isFirst, isLast)
            }
        }
    }

    override fun onBindViewHolder(
        holder: AppointmentViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // No payload means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only appointment rows support partial updates; other holders keep their current content.
        if (holder !is AppointmentViewHolder.Item) return

        val appointment = getItem(position) as Appointment
        // Each payload is a set of flags. Sets from several pending changes can arrive together,
        // and each is applied against the current appointment.
        payloads.forEach { payload ->
            if (payload is ArraySet<*>) {
                // Change flags produced by AppointmentDiffCallback.getChangePayload
                payload.forEach { type ->
                    when (type) {
                        34 -> {
                            holder.updateServiceType(appointment.serviceType)
                        }

                        35 -> {
                            holder.updateServiceLocation(
                                appointment.serviceType,
                                appointment.serviceCenter?.phone,
                                appointment.note
                            )
                        }

                        36 -> {
                            holder.updateDate(appointment.startTime)
                        }

                        37 -> {
                            holder.updateFinalState(appointment.state)
                        }

                        // Flag 38 comes with every appointment change, so group ends are
                        // recomputed whenever a row changes, using the same neighbour rule as the
                        // full bind.
                        38 -> {
                            val isFirst =
                                position == 0 || getItem(position - 1) !is Appointment

                            val isLast = position == currentList.lastIndex ||
                                    getItem(position + 1) !is Appointment

                            holder.updateBackground(isFirst, isLast)
                        }

                        39 -> {
                            holder.updateDateBackground(getItem(position) as Appointment)
                        }
                    }
                }
            }

        }


    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1112
        private const val VIEW_TYPE_ITEM = 5555
        private const val VIEW_TYPE_LOAD_MORE = 6100
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past the end of currentList get the loading row, so getItem is never
            // called for them.
            position >= currentList.size -> VIEW_TYPE_LOAD_MORE // Load more
            getItem(position) is Appointment -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_HEADER

        }
    }
}
