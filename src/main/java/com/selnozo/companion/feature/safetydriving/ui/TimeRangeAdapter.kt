/*
 * Shows a list of TimeRange rows, each with a title and a selectable image, and passes a tapped
 * row to the supplied callback. Rows arrive through ListAdapter's submitList and are diffed by the
 * callback below. Each holder binds its title and click handler, then marks itself selected when
 * its position equals the index fixed at construction. A "PAYLOAD_TOGGLE" payload refreshes only
 * that mark.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.feature.safetydriving.data.model.TimeRange
import com.selnozo.companion.feature.safetydriving.databinding.ItemTimeRangeBinding

class TimeRangeAdapter(
    private val indexSelected: Int,
    private val onItemClicked: (TimeRange) -> Unit,
) : ListAdapter<TimeRange, TimeRangeAdapter.TimeRangeViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks use equality, so a TimeRange that changed is treated as one item removed and
         * another inserted, never as an in-place content update.
         */
        private val diffCallback: DiffUtil.ItemCallback<TimeRange> by lazy {
            object : DiffUtil.ItemCallback<TimeRange>() {
                override fun areItemsTheSame(
                    oldItem: TimeRange,
                    newItem: TimeRange,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: TimeRange,
                    newItem: TimeRange,
                ): Boolean = oldItem == newItem
            }
        }
    }

    inner class TimeRangeViewHolder(
        private val binding: ItemTimeRangeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(
            item: TimeRange,
            view: View,
        ) {
            onItemClicked(item)
        }

        fun bind(item: TimeRange) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows rather than an earlier one.
            binding.root.onClick { view ->
                onItemClick(item, view)
            }

            val context = binding.root.context
            binding.title.text = item.title(context)
            updateSelection()
        }

        fun updateSelection() {
            // Selection goes by position, not by item: with indexSelected 2, only the third row is
            // marked, whatever TimeRange it holds.
            binding.selectableImage.isSelected = absoluteAdapterPosition == indexSelected
        }
    }

    override fun onBindViewHolder(
        holder: TimeRangeViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: TimeRangeViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            // With no payload, the base class falls back to the two-argument overload, which does
            // a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads other than "PAYLOAD_TOGGLE" are ignored and leave the row unchanged.
            payloads.forEach { payload ->
                if (payload == "PAYLOAD_TOGGLE") {
                    holder.updateSelection()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TimeRangeViewHolder {
        val binding = parent.inflateBindingDetached(ItemTimeRangeBinding::inflate)
        return TimeRangeViewHolder(binding)
    }
}
