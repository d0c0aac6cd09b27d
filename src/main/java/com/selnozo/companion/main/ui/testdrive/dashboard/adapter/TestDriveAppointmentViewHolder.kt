/*
 * Defines the three row holders for the appointment list under one open base class, so the adapter
 * can work with a single holder type. Item fills a row from a TestDriveAppointment and reports
 * clicks. Header shows a section title with a top margin, and Loading only displays its inflated
 * layout. Each bind step sets or clears every view it touches, because holders are reused for
 * other rows.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeFirst
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemTestDriveAppointmentBinding
import com.selnozo.companion.services.databinding.ItemTestDriveAppointmentHeaderBinding
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class TestDriveAppointmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Item(
        itemView: View,
        private val itemClickListener: ((position: Int) -> Unit)?,
    ) : TestDriveAppointmentViewHolder(itemView) {
        private val binding = ItemTestDriveAppointmentBinding.bind(itemView)

        init {
            itemView.setDebouncedClickListener { onItemViewClicked(it) }
        }

        private fun onItemViewClicked(v: View) {
            // The position is read when the click happens, so it reflects any later moves in the
            // list. RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
            itemClickListener?.invoke(bindingAdapterPosition)
        }

        fun bind(item: TestDriveAppointment) {
            bindVehicle(item.vehicle)
            bindServiceCenter(item.serviceCenter)
            updateStateBackground(item.state)
            bindBookingTime(item.slotTime)
            updateFinalState(item.state)
        }

        @SuppressLint("SetTextI18n")
        fun updateStateBackground(state: TestDriveAppointment.State) {
            // Cancelled and Completed rows share the history background, and only Upcoming rows
            // use the upcoming background.
            when(state) {
                TestDriveAppointment.State.Cancelled, TestDriveAppointment.State.Completed -> binding.layoutTime.setBackgroundResource(
                    R.drawable.background_date_test_drive_history
                )
                TestDriveAppointment.State.Upcoming -> binding.layoutTime.setBackgroundResource(
                    R.drawable.background_date_test_drive_upcoming
                )
            }
        }

        fun updateFinalState(state: TestDriveAppointment.State) {
            // Visibility is set in every branch so that a label shown for a completed or cancelled
            // row does not remain when the holder is reused for an upcoming one.
            if (state == TestDriveAppointment.State.Completed) {
                binding.tvFinalState.visibility = View.VISIBLE
                binding.tvFinalState.setText(R.string.CA70108_completed)
                binding.tvFinalState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_appointment_completed))
                binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_appointment_completed, 0, 0, 0
                )
            } else if (state == TestDriveAppointment.State.Cancelled) {
                binding.tvFinalState.visibility = View.VISIBLE
                binding.tvFinalState.setText(R.string.common_cancelled)
                binding.tvFinalState.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_appointment_cancelled))
                binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_appointment_cancelled, 0, 0, 0
                )
            } else {
                binding.tvFinalState.visibility = View.GONE
            }
        }

        fun bindServiceCenter(serviceCenter: ServiceCenter?) {
            // A null service center sets null text, which clears anything a previous row left in
            // the view.
            binding.tvLocation.text = serviceCenter?.phone
        }

        @SuppressLint("SetTextI18n")
        fun bindVehicle(model: TestDriveVehicle?){
            binding.tvModel.text = model?.name
        }

        fun bindBookingTime(timeBooking: Long?) {
            // With no slot time, the date views are cleared.
            if (timeBooking == null) {
                binding.tvDay.text = null
                binding.tvMonth.text = null
                binding.tvTime.text = null
                return
            }
            // The epoch milliseconds go into a Calendar in the device's default time zone, while
            // both formatters below use the locale returned by currentLocale.
            val calendar = Calendar.getInstance().also { it.timeInMillis = timeBooking }
            val sdfDay = SimpleDateFormat("dd", currentLocale(itemView.context))
            // The "dd" pattern pads the day to two digits, so the 5th shows as "05".
            binding.tvDay.text = sdfDay.format(calendar.time)

            val sdfMonth = SimpleDateFormat("MMMM", currentLocale(itemView.context))
            // Only the first letter of the full month name is title-cased, so a locale that
            // returns "mars" shows "Mars".
            binding.tvMonth.text = sdfMonth.format(calendar.time).replaceFirstChar { it.titlecase() }

            binding.tvTime.text = calendar.time.formatDefaultDate()
        }

    }

    class Header(itemView: View) : TestDriveAppointmentViewHolder(itemView) {
        private val binding = ItemTestDriveAppointmentHeaderBinding.bind(itemView)

        fun bind(item: TestDriveAppointmentHeader) {
            bindTitle(item.title)
            applyTopMargin(item.marginTop)
        }

        private fun applyTopMargin(@DimenRes marginTop: Int) {
            val headerView = binding.headerView
            // This cast assumes headerView carries RecyclerView layout params, which means it must
            // be the row's root inside the RecyclerView. Otherwise it throws ClassCastException.
            val params = headerView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = itemView.context.resources.getDimensionPixelSize(marginTop)
            // Reassigning the params makes the view request a new layout, so the new margin,
            // converted from a dimension resource to whole pixels, takes effect.
            headerView.layoutParams = params
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(title: Any?) {
            // A title of any other type, including null, matches no branch, so the header keeps
            // whatever title a previous bind set.
            when (title) {
                is Int -> {
                    binding.headerView.setTitleText(title)
                }
                is String -> {
                    binding.headerView.setTitleText(title)
                }
                is Date -> {
                    // The "MMMM yyyy" pattern gives the month name and a four-digit year, and
                    // capitalizeFirst then adjusts the first letter.
                    val sdfMonth = TimeUtils.getCachedFormat("MMMM yyyy", currentLocale(itemView.context)).format(title)
                    binding.headerView.setTitleText(sdfMonth.capitalizeFirst())
                }
            }
        }

    }

    /**
     * Loading has no bind method, and onBindViewHolder leaves it untouched.
     */
    class Loading(itemView: View) : TestDriveAppointmentViewHolder(itemView)

}
