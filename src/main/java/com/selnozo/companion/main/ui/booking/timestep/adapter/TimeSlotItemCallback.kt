/*
 * Tells DiffUtil how to compare time slots: entries are the same item when equal as objects, and
 * their content is unchanged when their startTime.time values match.
 */
package com.selnozo.companion.main.ui.booking.timestep.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.model.TimeSlot

internal class TimeSlotItemCallback : DiffUtil.ItemCallback<TimeSlot>() {

    override fun areItemsTheSame(oldItem: TimeSlot, newItem: TimeSlot): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TimeSlot, newItem: TimeSlot): Boolean =
        oldItem.startTime.time == newItem.startTime.time
}
