/*
 * Shows one page of slots in a four-column vertical grid, or an empty-state text when the page has
 * none. Each holder creates its own TimeSlotAdapter once in init and reuses it across binds. Item
 * taps are tagged with this holder's current page position so the page adapter can look up the
 * slot. bind replaces the items and then reapplies the selection.
 */
package com.selnozo.companion.main.ui.booking.timestep.adapter

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.GridLayoutItemDecoration
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemTimeSlotPageBinding
import com.selnozo.companion.serviceskit.domain.model.TimeSlot

internal class TimeSlotPageViewHolder(
    itemView: View, onClickItemListener: (position: Int, itemPosition: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemTimeSlotPageBinding.bind(itemView)

    private var timeSlotAdapter: TimeSlotAdapter? = null

    init {
        timeSlotAdapter = TimeSlotAdapter(itemView.context) {
            // bindingAdapterPosition is read when the tap happens, so a recycled holder reports
            // the page it currently shows.
            onClickItemListener(bindingAdapterPosition, it)
        }

        binding.rvTime.apply {
            adapter = timeSlotAdapter
            layoutManager = GridLayoutManager(itemView.context, 4, RecyclerView.VERTICAL, false)
            // Added once in init, because each addItemDecoration call adds another decoration and
            // doing it in bind would stack spacing.
            addItemDecoration(
                GridLayoutItemDecoration(
                    1,
                    resources.getDimensionPixelSize(R.dimen.dimen12dp),
                    binding.rvTime.resources.getDimensionPixelSize(R.dimen.dimen16dp),
                    4
                )
            )
        }
    }

    fun bind(items: List<TimeSlot>, selectedTimeSlot: TimeSlot?) {
        updateItems(items)
        setSelectedTimeSlot(selectedTimeSlot)
    }

    fun setSelectedTimeSlot(timeSlot: TimeSlot?) {
        timeSlotAdapter?.setSelectedTimeSlot(timeSlot)
    }

    private fun updateItems(items: List<TimeSlot>) {
        // Returning before submitList means the nested adapter keeps its previous items while the
        // grid is hidden.
        if (items.isEmpty()) {
            binding.tvEmptyTimeSlot.isVisible = true
            binding.rvTime.isGone = true
            return
        }

        timeSlotAdapter?.submitList(items)

        binding.tvEmptyTimeSlot.isGone = true
        binding.rvTime.isVisible = true
    }
}
