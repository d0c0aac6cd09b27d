/*
 * Shows a mixed list of test drive appointments and section headers, followed by a loading row.
 * getItemViewType maps each position to a view type code, onCreateViewHolder inflates the matching
 * holder subclass, and onBindViewHolder casts the item to the type that holder expects.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment

class TestDriveAppointmentAdapter(
    private val itemClickListener: ((position: Int) -> Unit)?,
) : LoadMoreListAdapter<Any, TestDriveAppointmentViewHolder>(
    TestDriveAppointmentDiffCallback
) {

    companion object {
        const val VIEW_TYPE_ITEM = 5555
        const val VIEW_TYPE_HEADER = 1112
        const val VIEW_TYPE_LOADING = 6100
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // This check comes first so getItem is never called for a position past the end of
            // currentList. Any such position is the loading row.
            position >= currentList.size -> VIEW_TYPE_LOADING
            getItem(position) is TestDriveAppointment -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: TestDriveAppointmentViewHolder, position: Int) {
        // Loading holders reach the empty branch and are not bound. Any element that is not an
        // appointment gets the header view type, so the list must hold only these two classes or
        // the header cast fails.
        when (holder) {
            is TestDriveAppointmentViewHolder.Header -> holder.bind(getItem(position) as TestDriveAppointmentHeader)
            is TestDriveAppointmentViewHolder.Item -> holder.bind(getItem(position) as TestDriveAppointment)
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestDriveAppointmentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> TestDriveAppointmentViewHolder.Header(layoutInflater.inflate(R.layout.item_test_drive_appointment_header, parent, false))
            VIEW_TYPE_ITEM -> TestDriveAppointmentViewHolder.Item(layoutInflater.inflate(R.layout.item_test_drive_appointment, parent, false), this.itemClickListener)
            VIEW_TYPE_LOADING -> TestDriveAppointmentViewHolder.Loading(layoutInflater.inflate(R.layout.item_test_drive_appointment_loading, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
