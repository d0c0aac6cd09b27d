/*
 * Holds the three row views of the appointment list: section headers, appointment cards, and a
 * loading row with no behaviour. Header binds a title that may be a string resource, a plain
 * string or a date, and sets its top margin from a dimension resource. Item fills a card from an
 * appointment in bind. It also exposes each setter, so the adapter can refresh a single field from
 * a payload without a full bind. The click listener is set once, at construction, and reports the
 * holder's position at click time.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeFirstLetter
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemTestDriveAppointmentBinding
import com.selnozo.companion.services.databinding.ItemTestDriveAppointmentHeaderBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.TestDriverState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class GlTestDriveAppointmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Header(itemView: View) : GlTestDriveAppointmentViewHolder(itemView) {
        private val binding = ItemTestDriveAppointmentHeaderBinding.bind(itemView)

        fun bind(item: TestDriveAppointmentHeader) {
            setTitle(item.title)
            applyTopMargin(item.marginTop)
        }

        /**
         * An Int is treated as a string resource id. A Date shows as the full month name and
         * four-digit year with the first letter capitalised. Null or any other type leaves the
         * text untouched, so a recycled header keeps the title it had before.
         */
        private fun setTitle(title: Any?) {
            when (title) {
                is Int -> binding.headerView.setTitleText(title)
                is String -> binding.headerView.setTitleText(title)
                is Date -> {
                    val formatter = TimeUtils.getCachedFormat(
                        "MMMM yyyy", itemView.context.getCurrentLocale()
                    )
                    binding.headerView.setTitleText(formatter.format(title).capitalizeFirstLetter())
                }
            }
        }

        private fun applyTopMargin(marginTop: Int) {
            binding.headerView.apply {
                // The params must be RecyclerView.LayoutParams, or the cast throws
                // ClassCastException. Assigning them back to layoutParams makes the view apply the
                // new margin.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    // marginTop is a dimension resource id, converted here to whole pixels.
                    topMargin = itemView.context.resources.getDimensionPixelSize(marginTop)
                }
            }
        }
    }

    class Item(
        itemView: View,
        private val itemListener: ((Int) -> Unit)?
    ) : GlTestDriveAppointmentViewHolder(itemView) {

        private val binding = ItemTestDriveAppointmentBinding.bind(itemView)

        /**
         * setModel writes locationName into tvModel, and setLocation writes dateText into
         * tvLocation.
         */
        fun bind(item: GlTestDriveAppointment) {
            setModel(item.locationName)
            setLocation(item.dateText)
            updateBackground(item)
            setTime(item.startTime)
            setState(item.state)
        }

        fun setModel(vehicleName: String?) {
            binding.tvModel.text = vehicleName
        }

        fun setLocation(showroomName: String?) {
            binding.tvLocation.text = showroomName
        }

        fun setState(state: TestDriverState) {
            // Every branch sets the badge's visibility, so a recycled row never keeps a badge from
            // a previous state.
            when (state) {
                TestDriverState.Completed -> {
                    binding.tvFinalState.visibility = View.VISIBLE
                    binding.tvFinalState.setText(R.string.CA70108_completed)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_appointment_completed
                        )
                    )
                    // A relative start drawable sits at the leading edge, which moves to the right
                    // in right-to-left layouts.
                    binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_completed,
                        0,
                        0,
                        0
                    )
                }

                TestDriverState.Cancelled -> {
                    binding.tvFinalState.visibility = View.VISIBLE
                    binding.tvFinalState.setText(R.string.common_cancelled)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_gl_appointment_cancelled
                        )
                    )
                    binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_gl_appointment_cancelled,
                        0,
                        0,
                        0
                    )
                }

                else -> {
                    // Any state other than Completed or Cancelled shows no badge.
                    binding.tvFinalState.visibility = View.GONE
                }
            }
        }

        fun setTime(timeBooking: Long?) {
            // A null time clears the day, month and time text.
            if (timeBooking == null) {
                binding.tvDay.text = null
                binding.tvMonth.text = null
                binding.tvTime.text = null
                return
            }
            // timeBooking is read as epoch milliseconds and shown in the device's default time
            // zone.
            val calendar = Calendar.getInstance().apply {
                this.timeInMillis = timeBooking
            }
            val locale = itemView.context.getCurrentLocale()
            // The "dd" pattern pads to two digits, so the fifth day shows as 05.
            val day = SimpleDateFormat("dd", locale).format(calendar.time)
            binding.tvDay.text = day
            val month =
                SimpleDateFormat("MMMM", locale).format(calendar.time).capitalize()
            binding.tvMonth.text = month
            binding.tvTime.text = calendar.time.formatDefaultDate()
        }

        fun updateBackground(appointment: GlTestDriveAppointment) {
            // isUpcoming is checked before isCompletedOrCancelled, so an appointment with both
            // flags gets the upcoming background. With neither flag, it gets the on-going one.
            when {
                appointment.isUpcoming -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_upcoming)
                }

                appointment.isCompletedOrCancelled -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_history)
                }

                else -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_on_going)
                }
            }
        }

        init {
            // bindingAdapterPosition is read when the click happens. It can be
            // RecyclerView.NO_POSITION while the row is being removed, and is passed on unchanged.
            itemView.setDebouncedClickListener {
                itemListener?.invoke(bindingAdapterPosition)
            }
        }

    }

    /**
     * The adapter never binds this holder; it shows only its inflated layout.
     */
    class Loading(itemView: View) : GlTestDriveAppointmentViewHolder(itemView)

}
