/*
 * Tells DiffUtil how to match rows of the appointment list. Appointments are matched by
 * referenceCode and headers by equality. Two items of different classes never count as the same
 * item.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment

object TestDriveAppointmentDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        if (oldItem is TestDriveAppointment && newItem is TestDriveAppointment) return oldItem == newItem
        if (oldItem is TestDriveAppointmentHeader && newItem is TestDriveAppointmentHeader) return oldItem == newItem
        return false
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // For example, an appointment whose state changes but whose referenceCode stays the same
        // is the same item with changed contents, so its row is rebound in place rather than
        // removed and reinserted.
        if (oldItem is TestDriveAppointment && newItem is TestDriveAppointment) return oldItem.referenceCode == newItem.referenceCode
        if (oldItem is TestDriveAppointmentHeader && newItem is TestDriveAppointmentHeader) return oldItem == newItem
        return false
    }

}
