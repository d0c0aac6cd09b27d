/*
 * Binds the rows of an appointment list: Item shows one appointment, Header shows a group title
 * and Loading is a row with no binding. Item.bind runs a fixed series of update methods, each
 * writing one part of the ItemAppointmentBinding from the Appointment and from the row's place in
 * its group. Holders are recycled, so each update either overwrites its views or, in some
 * branches, leaves the text from the previous row in place. Clicks on an Item report the row's
 * current adapter position to an optional callback. Header.bind picks how to render the title from
 * its runtime type and sets the top margin from a dimension resource.
 */
package com.selnozo.companion.main.ui.booking.dashboard.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeFirst
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.main.ui.booking.model.AppointmentHeader
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemAppointmentBinding
import com.selnozo.companion.services.databinding.ItemAppointmentHeaderBinding
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.Service
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Open base type shared by Item, Header and Loading, so an adapter can keep one holder type and
 * branch on the subclass.
 */
open class AppointmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * When onItemClicked is null, clicks on the row do nothing.
     */
    class Item(itemView: View, private val onItemClicked: ((Int) -> Unit)?) :
        AppointmentViewHolder(itemView) {
        /**
         * The binding is created once per holder, when it is constructed, and reused on every
         * later bind.
         */
        private var binding = ItemAppointmentBinding.bind(itemView)
        /**
         * isFirstItem and isLastItem describe the row's place in its group and only affect
         * updateBackground; the other updates depend on the appointment alone.
         */
        fun bind(item: Appointment, isFirstItem: Boolean, isLastItem: Boolean) {
            updateServiceType(item.serviceType)
            updateServiceLocation(
                serviceType = item.serviceType,
                mobileServiceAddress = item.note,
                serviceCenterName = item.serviceCenter?.phone
            )
            updateDateBackground(item)
            updateDate(item.startTime)
            updateFinalState(item.state)
            updateBackground(isFirstItem, isLastItem)
        }

        // Rounded corners and divider depend on the item's position in its group
        fun updateBackground(isFirstItem: Boolean, isLastItem: Boolean) {
            // The combined case has to be tested first: a group of one row would otherwise match
            // isFirstItem and get a top-only background with a divider under it.
            when {
                isFirstItem && isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                isFirstItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }

                // The last row hides its divider because no row follows it in the group.
                isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }
            }
        }

        fun updateDateBackground(appointment: Appointment) {
            // The first matching flag wins: waiting for confirmation is checked before upcoming,
            // then finished, and any other appointment gets the ongoing background.
            when {
                appointment.isWaitingConfirm -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_wait_to_confirm)
                }

                appointment.isUpcoming -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_upcoming)
                }

                appointment.isFinished() -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_history)
                }

                else -> {
                    binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_on_going)
                }
            }
        }

        /**
         * Only Completed and Cancelled show the label; null or any other state hides it, which
         * also clears a label left over from a recycled row.
         */
        fun updateFinalState(state: Appointment.State?) {
            when (state) {
                Appointment.State.Completed -> {
                    binding.tvFinalState.visibility = View.VISIBLE
                    binding.tvFinalState.setText(R.string.CA70108_completed)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_appointment_completed
                        )
                    )
                    // The relative variant places the icon at the start side, so it follows
                    // right-to-left layouts; the zeros leave the other three sides without a
                    // drawable.
                    binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_completed,
                        0,
                        0,
                        0
                    )
                }

                Appointment.State.Cancelled -> {
                    binding.tvFinalState.visibility = View.VISIBLE
                    binding.tvFinalState.setText(R.string.common_cancelled)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_appointment_cancelled
                        )
                    )
                    binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_appointment_cancelled,
                        0,
                        0,
                        0
                    )
                }

                else -> binding.tvFinalState.visibility = View.GONE
            }
        }

        fun updateServiceLocation(
            serviceType: Service.Type?,
            serviceCenterName: String?,
            mobileServiceAddress: String?
        ) {
            // If the type is null or neither of these two, tvDescription keeps whatever text it
            // had before.
            if (serviceType == Service.Type.MobileService) binding.tvDescription.text =
                mobileServiceAddress
            else if (serviceType == Service.Type.ServiceCenter) binding.tvDescription.text =
                serviceCenterName
        }

        /**
         * As with the location, an unknown or null type leaves tvService unchanged.
         */
        fun updateServiceType(serviceType: Service.Type?) {
            if (serviceType == Service.Type.MobileService) binding.tvService.setText(R.string.CA70104_mobile_service)
            else if (serviceType == Service.Type.ServiceCenter) binding.tvService.setText(R.string.CA70101_booking_service_center)
        }

        fun updateDate(timeBooking: Long?) {
            // A null start time clears every date field.
            if (timeBooking == null) {
                binding.tvDate.text = null
                binding.tvMonth.text = null
                binding.tvTime.text = null
                return
            }

            // timeBooking is read as epoch milliseconds and converted in the device's default time
            // zone.
            val c = Calendar.getInstance()
            c.timeInMillis = timeBooking

            // "dd" always gives two digits, so the fifth day of a month shows as "05".
            val day = SimpleDateFormat("dd", itemView.context.currentLocale).format(c.time)
            binding.tvDate.text = day

            // "MMMM" gives the full month name in the context's locale; capitalize makes the first
            // letter upper case, since some locales return lowercase month names.
            val month = SimpleDateFormat("MMMM", itemView.context.currentLocale).format(c.time)
            binding.tvMonth.text = month.capitalize()
            binding.tvTime.text = c.time.formatDefaultDate()
        }

        /**
         * The listener is set once in init, not in bind, so rebinding never stacks listeners; the
         * position is read when the click happens, so it matches the row's current place in the
         * adapter, or NO_POSITION while the holder is detached.
         */
        init {
            itemView.setDebouncedClickListener {
                this@Item.onItemClicked?.invoke(bindingAdapterPosition)
            }
        }
    }

    class Header(itemView: View) : AppointmentViewHolder(itemView) {
        private var binding = ItemAppointmentHeaderBinding.bind(itemView)
        fun bind(item: AppointmentHeader) {
            updateHeader(item.title)
            applyTopMargin(item.marginTop)
        }

        // marginTop is a dimension resource id
        private fun applyTopMargin(marginTop: Int) {
            // The cast requires the header view's layout params to be RecyclerView.LayoutParams,
            // which holds when it is the item's root; any other params type throws
            // ClassCastException.
            val params = binding.header.layoutParams as RecyclerView.LayoutParams
            params.topMargin = itemView.context.resources.getDimensionPixelSize(marginTop)
            // Assigning the params back makes the view request a new layout, so the changed margin
            // takes effect.
            binding.header.layoutParams = params
        }

        /**
         * Only Int, String and Date titles are rendered; any other type leaves the previous title
         * in place. A Date is shown as the full month name followed by the four-digit year, with
         * the first letter upper-cased.
         */
        private fun updateHeader(title: Any) {
            when (title) {
                is Int -> {
                    binding.header.setTitleText(title)
                }

                is String -> {
                    binding.header.setTitleText(title)
                }

                is Date -> {
                    TimeUtils.getDateFormat(
                        "MMMM yyyy", itemView.context.currentLocale
                    ).format(title).capitalizeFirst().let {
                        binding.header.setTitleText(it)
                    }
                }
            }
        }


    }

    class Loading(itemView: View) : AppointmentViewHolder(itemView)
}
