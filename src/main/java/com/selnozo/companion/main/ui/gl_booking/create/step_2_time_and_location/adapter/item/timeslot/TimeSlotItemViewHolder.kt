/*
 * Draws one time-slot row. The slot's timestamp is shown either as a 12-hour time with a separate
 * marker label or as a single 24-hour string. The background depends on whether this row is the
 * selected one. Tapping the row passes the slot and the row's current adapter position to the
 * listener that the adapter bound in.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.item.timeslot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlTimeSlotBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel

import java.util.Date

import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible

class TimeSlotItemViewHolder(
    private val binding: ItemGlTimeSlotBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TimeSlotModel, selectedPos: Int, listener: GlTimeSlotAdapter.ItemListener?) {
        binding.apply {
            // The 12-hour branch splits the time across two views, using the "hh:mm" pattern and
            // the "a" pattern. The 24-hour branch hides the second view and leaves all formatting
            // to CAppUnitConverter.
            if (!CAppUnitConverter.is24HourFormat()) {
                textTime.text = TimeUtils.formatDateWithPattern(Date(data.timestamp), "hh:mm")
                textTale.text = TimeUtils.formatDateWithPattern(Date(data.timestamp), "a")
                textTale.setVisible()
            } else {
                textTale.setGone()
                textTime.text = CAppUnitConverter.date2String(Date(data.timestamp))
            }


            root.setBackgroundResource(
                if (bindingAdapterPosition == selectedPos) {
                    R.drawable.background_time_slot_selected
                } else R.drawable.background_time_slot_unselected
            )

            // The position is read when the tap happens rather than at bind time. It therefore
            // reflects where the row is after any later inserts or moves.
            root.setOnClickListener { handleClick(listener, data, this@TimeSlotItemViewHolder, it) }
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlTimeSlotBinding.inflate(inflater, parent, false)
            return TimeSlotItemViewHolder(binding)
        }

        private fun handleClick(
            listener: GlTimeSlotAdapter.ItemListener?,
            data: TimeSlotModel,
            holder: TimeSlotItemViewHolder,
            view: View
        ) {
            listener?.onTimeSlotSelected(data, holder.bindingAdapterPosition)
        }
    }

}
