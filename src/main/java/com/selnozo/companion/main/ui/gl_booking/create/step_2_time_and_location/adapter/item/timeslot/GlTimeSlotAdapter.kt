/*
 * Keeps the time slots for a RecyclerView and tracks one selected index. It gives each row its
 * slot, the selected index and the listener. Loading a non-empty list selects the first slot and
 * reports it to the listener right away. Later selection changes come in through
 * setSelectedPosition, which redraws only the old row and the new row.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.item.timeslot

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel

class GlTimeSlotAdapter(private var itemListener: ItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemListener {
        fun onTimeSlotSelected(timeslot: TimeSlotModel, position: Int)
    }

    private val timeSlots: MutableList<TimeSlotModel> = mutableListOf()
    /**
     * NO_POSITION means nothing is selected, and reset() returns to it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun reset() {
        selectedPosition = RecyclerView.NO_POSITION
        timeSlots.clear()
        itemListener = null
        notifyDataSetChanged()
    }

    fun setSelectedPosition(pos: Int) {
        if (selectedPosition == pos) return
        val oldPosition = selectedPosition
        selectedPosition = pos
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int = timeSlots.size

    /**
     * The listener hears about index 0 before the list is replaced, so it receives data[0] while
     * the adapter still holds the old slots. An empty list leaves the selection index as it was.
     */
    fun setTimeSlots(data: List<TimeSlotModel>) {
        if (data.isNotEmpty()) {
            selectedPosition = 0
            itemListener?.onTimeSlotSelected(data[0],0)
        }
        this.timeSlots.clear()
        this.timeSlots.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TimeSlotItemViewHolder -> holder.bind(timeSlots[position], selectedPosition, itemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeSlotItemViewHolder.createViewHolder(parent)
    }
}
