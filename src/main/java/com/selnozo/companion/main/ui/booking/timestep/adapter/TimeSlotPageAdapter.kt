/*
 * Holds time slots split into pages, each bound to a holder that shows a nested grid. The adapter
 * keeps the page lists and one selected slot. Full binds pass both to the holder, while
 * setSelectedTimeSlot sends a payload change that only forwards the selection. A tap arrives from
 * a page as a page index and an item index, is resolved here against the stored pages, and the
 * matching slot goes to the constructor listener.
 */
package com.selnozo.companion.main.ui.booking.timestep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TimeSlot

internal class TimeSlotPageAdapter(
    private val onTimeSlotSelectedListener: (timeSlot: TimeSlot) -> Unit
) :
    RecyclerView.Adapter<TimeSlotPageViewHolder>() {

    /**
     * Outer index is the page position and matches the adapter position; the whole list is
     * replaced by setTimeSlotPages.
     */
    private val pages = arrayListOf<List<TimeSlot>>()
    private var selectedTimeSlot: TimeSlot? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotPageViewHolder =
        TimeSlotPageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_time_slot_page, parent, false),
            ::onTimeSlotSelected
        )

    override fun onBindViewHolder(holder: TimeSlotPageViewHolder, position: Int) {
        holder.bind(pages[position], selectedTimeSlot)
    }

    override fun onBindViewHolder(
        holder: TimeSlotPageViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }

        for (payload in payloads) {
            if (payload == 3) {
                holder.setSelectedTimeSlot(selectedTimeSlot)
            }
        }
    }

    override fun getItemCount(): Int = pages.size

    fun setTimeSlotPages(timeSlots: List<List<TimeSlot>>) {
        pages.clear()

        pages.addAll(timeSlots)
        // Page contents can change in any way, so every holder is rebound in full.
        notifyDataSetChanged()
    }

    fun setSelectedTimeSlot(timeSlot: TimeSlot?) {
        selectedTimeSlot = timeSlot
        // Payload 3 only forwards the new selection to each page
        notifyItemRangeChanged(0, itemCount, 3)
    }

    fun removeUnavailableTimeSlot(timeSlotNotAvailable: TimeSlot?) {
        timeSlotNotAvailable ?: return

        val updatedPages = arrayListOf<List<TimeSlot>>()
        for (oldPage in pages) {
            // Matching is by id rather than equality, so every slot with that id is dropped. For
            // example, [[a,b],[c]] without b's id becomes [[a],[c]], and a page emptied this way
            // stays as an empty page.
            val updatedTimeSlots = oldPage.filterNot {
                it.id == timeSlotNotAvailable.id
            }

            updatedPages.add(updatedTimeSlots)
        }

        setTimeSlotPages(updatedPages)
    }

    /**
     * Nhận sự kiện nhấn vào một mục
     *
     * @param pagePosition Vị trí của mục trong danh sách Adapter
     * @param itemPosition Vị trí của mục con bên trong mục tương ứng với ở trên
     */
    private fun onTimeSlotSelected(pagePosition: Int, itemPosition: Int) {
        // Positions come from holder views and are -1 when a holder has no adapter position, so
        // out-of-range taps are dropped.
        if (pagePosition < 0 || pagePosition >= pages.size) return

        val slotsOfPage = pages[pagePosition]
        if (itemPosition < 0 || itemPosition >= slotsOfPage.size) return

        val selectedTimeSlot = slotsOfPage[itemPosition]
        onTimeSlotSelectedListener(selectedTimeSlot)
    }
}
