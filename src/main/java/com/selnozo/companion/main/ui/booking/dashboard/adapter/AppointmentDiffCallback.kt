/*
 * Tells DiffUtil how to match header and Appointment entries across list updates and, for changed
 * appointments, which parts changed. Entries of different types never match.
 */
package com.selnozo.companion.main.ui.booking.dashboard.adapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.booking.model.AppointmentHeader
import com.selnozo.companion.serviceskit.domain.model.Appointment

object AppointmentDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when {
            oldItem is Appointment && newItem is Appointment -> oldItem == newItem
            oldItem is AppointmentHeader && newItem is AppointmentHeader -> oldItem == newItem
            else -> false
        }
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when {
            oldItem is Appointment && newItem is Appointment -> {
                // Appointments are matched by car plate alone, so two entries with the same plate
                // count as the same item, and edits to other fields are treated as content
                // changes.
                oldItem.carPlate == newItem.carPlate
            }

            oldItem is AppointmentHeader && newItem is AppointmentHeader -> {
                oldItem == newItem
            }

            else -> {
                false
            }
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is Appointment && newItem is Appointment) {

            // Flags consumed by AppointmentAdapter.onBindViewHolder with payloads
            return ArraySet<Int>().apply {

                // Added every time, so the background is refreshed on every partial update.
                add(38)

                if (oldItem.services != newItem.services) add(34)
                if (oldItem.bookingCode != newItem.bookingCode) add(35)
                if (oldItem.startTime != newItem.startTime) add(36)
                // A state change sets two flags, updating both the final state and the date
                // background.
                if (oldItem.state != newItem.state) {
                    add(37)
                    add(39)
                }

            }
        }
        // Headers get no payload, so the adapter binds them in full.
        return null
    }
}
