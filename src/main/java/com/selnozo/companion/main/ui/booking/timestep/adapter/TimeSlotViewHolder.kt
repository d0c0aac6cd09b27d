/*
 * Displays one slot as its formatted start time on a background that shows whether it is selected.
 */
package com.selnozo.companion.main.ui.booking.timestep.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemTimeSlotBinding
import com.selnozo.companion.serviceskit.domain.model.TimeSlot

internal class TimeSlotViewHolder(
    itemView: View,
    onClickItemListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private var binding = ItemTimeSlotBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // The position is taken at tap time and can be -1; the page adapter drops such taps.
            onClickItemListener(bindingAdapterPosition)
        }
    }

    fun bind(item: TimeSlot, selected: Boolean) {
        setTimeText(item)
        setSelected(selected)
    }

    /**
     * The payload bind calls this on its own, so it must only change the background and leave the
     * text as bound.
     */
    fun setSelected(selected: Boolean) {
        if (selected) {
            binding.textView.setBackgroundResource(R.drawable.background_time_slot_selected)
        } else {
            binding.textView.setBackgroundResource(R.drawable.background_time_slot_unselected)
        }
    }

    private fun setTimeText(timeSlot: TimeSlot) {
        // The text depends only on startTime, which is the same value the diff callback compares
        // for content changes.
        binding.textView.text = CAppUnitConverter.formatTime(timeSlot.startTime.time)
    }
}
