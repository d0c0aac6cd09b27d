/*
 * Tells the list differ when two rows are the same entry and when their content is unchanged. Two
 * appointments are the same entry when their ids match, and unchanged when they are equal by ==.
 * Two headers count as the same entry, and as unchanged, only when they are equal as a whole. Any
 * mixed or other pair counts as different.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment

object GlTestDriveAppointmentDiffCallback :
    DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when {
            oldItem is GlTestDriveAppointment && newItem is GlTestDriveAppointment -> {
                oldItem == newItem
            }

            oldItem is TestDriveAppointmentHeader && newItem is TestDriveAppointmentHeader -> {
                oldItem == newItem
            }

            else -> false
        }
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when {
            oldItem is GlTestDriveAppointment && newItem is GlTestDriveAppointment -> {
                // Matching by id lets an appointment whose fields changed keep its row and be
                // redrawn in place, possibly with payloads.
                oldItem.id == newItem.id
            }

            oldItem is TestDriveAppointmentHeader && newItem is TestDriveAppointmentHeader -> {
                // Headers have no id, so any header that is not == is treated as removed and
                // re-added rather than updated.
                oldItem == newItem
            }

            else -> false
        }
    }

}
