/*
 * Shows the dashboard list as a mix of section headers and appointment rows, plus a loading row at
 * positions past the end of the list. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching holder, and binding either redraws a whole row or refreshes only the named
 * parts of an appointment row when payloads arrive. A click on an appointment row passes the row's
 * adapter position to onItemClicked. Rows are compared through GlTestDriveAppointmentDiffCallback.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment

class GlTestDriveAppointmentAdapter(
    private val onItemClicked: ((Int) -> Unit)?
) : LoadMoreListAdapter<Any, GlTestDriveAppointmentViewHolder>(
    GlTestDriveAppointmentDiffCallback
) {

    override fun getItemViewType(position: Int): Int {
        return when {
            // This check comes first because getItem would throw for a position outside
            // currentList.
            position >= currentList.size -> ITEM_VIEW_TYPE_LOADING
            // Any non-appointment item counts as a header and is cast to
            // TestDriveAppointmentHeader when bound.
            getItem(position) is GlTestDriveAppointment -> ITEM_VIEW_TYPE_ITEM
            else -> ITEM_VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: GlTestDriveAppointmentViewHolder, position: Int) {
        // Loading holders match neither branch and keep their inflated layout.
        when (holder) {
            is GlTestDriveAppointmentViewHolder.Header -> {
                holder.bind(getItem(position) as TestDriveAppointmentHeader)
            }

            is GlTestDriveAppointmentViewHolder.Item -> {
                holder.bind(getItem(position) as GlTestDriveAppointment)
            }
        }
    }

    override fun onBindViewHolder(
        holder: GlTestDriveAppointmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads, the row is patched in place instead of rebound. Header and loading
        // holders ignore payloads.
        if (payloads.isNotEmpty()) {
            if (holder !is GlTestDriveAppointmentViewHolder.Item) return
            val test = getItem(position) as GlTestDriveAppointment
            // Only ArraySet payloads are read. Any key other than 34 to 37 or 39 is ignored.
            payloads.forEach { updatePayload ->
                if (updatePayload is ArraySet<*>) {
                    // Each payload key selects the part of the item to refresh
                    updatePayload.forEach { number ->
                        when (number) {
                            // Each setter gets the same field here as in Item.bind, so a payload
                            // update shows the same text as a full bind.
                            34 -> holder.setModel(test.locationName)
                            35 -> holder.setLocation(test.dateText)
                            36 -> holder.setTime(test.startTime)
                            37 -> holder.setState(test.state)
                            39 -> holder.updateBackground(
                                getItem(position) as GlTestDriveAppointment
                            )
                        }
                    }
                }
            }
        } else {
            // Empty payloads fall back to the full two-argument bind.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GlTestDriveAppointmentViewHolder {
        // Each view type from getItemViewType maps to one holder class. Any other value throws.
        when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                return GlTestDriveAppointmentViewHolder.Item(
                    itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_test_drive_appointment, parent, false),
                    itemListener = onItemClicked
                )
            }

            ITEM_VIEW_TYPE_HEADER -> {
                return GlTestDriveAppointmentViewHolder.Header(
                    itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_test_drive_appointment_header, parent, false),
                )
            }

            ITEM_VIEW_TYPE_LOADING -> {
                return GlTestDriveAppointmentViewHolder.Loading(
                    itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_test_drive_appointment_loading, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * These values are compared only with each other in this adapter, so they just need to stay
     * distinct.
     */
    companion object {
        const val ITEM_VIEW_TYPE_HEADER = 1112
        const val ITEM_VIEW_TYPE_ITEM = 5555
        const val ITEM_VIEW_TYPE_LOADING = 6100
    }
}
