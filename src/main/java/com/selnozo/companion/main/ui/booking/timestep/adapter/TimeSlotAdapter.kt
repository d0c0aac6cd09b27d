/*
 * Shows one page's time slots as a diffed list and marks the one equal to a stored selection. Taps
 * report the tapped position through the constructor callback. setSelectedTimeSlot stores the
 * selection and sends a payload-only change, and the payload bind overload answers it by updating
 * just the background instead of rebinding the text.
 */
package com.selnozo.companion.main.ui.booking.timestep.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TimeSlot

internal class TimeSlotAdapter(
    context: Context, private val onClickItemListener: (Int) -> Unit
) : ListAdapter<TimeSlot, TimeSlotViewHolder>(TimeSlotItemCallback()) {

    private val inflater = LayoutInflater.from(context)
    private var selectedTimeSlot: TimeSlot? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder =
        TimeSlotViewHolder(
            inflater.inflate(R.layout.item_time_slot, parent, false), onClickItemListener
        )

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is by equality with the stored slot, so a null selection leaves every item
        // unselected.
        val selected = item == selectedTimeSlot
        holder.bind(item, selected)
    }

    override fun onBindViewHolder(
        holder: TimeSlotViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind, so it falls through to binding both text and
            // selection state.
            return onBindViewHolder(holder, position)
        }

        // Payloads from several merged notifications can arrive together, and any payload other
        // than 34 leaves the view untouched.
        for (payload in payloads) {
            if (payload == 34) {
                val item = getItem(position)
                val selected = item == selectedTimeSlot
                holder.setSelected(selected)
            }
        }
    }

    /**
     * Every item is notified because neither the old nor the new selected position is tracked.
     */
    fun setSelectedTimeSlot(timeSlot: TimeSlot?) {
        selectedTimeSlot = timeSlot
        // Payload 34 rebinds only the selection state of each item
        notifyItemRangeChanged(0, itemCount, 34)
    }
}
