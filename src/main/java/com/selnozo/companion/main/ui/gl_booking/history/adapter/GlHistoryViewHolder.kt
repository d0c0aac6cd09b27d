/*
 * Holds the three row kinds of the booking history list: Header for a title row, Item for one
 * booking and Loading for the trailing load-more row. Item.bind does a full bind through
 * bindDetails, which sets the service label and address and then calls updateDate, updateStatus
 * and updateDivider. GlHistoryAdapter calls those same methods directly for partial payload
 * updates. Each update method sets or hides every view it touches in every branch, because a
 * recycled holder keeps whatever the previous booking left behind.
 */
package com.selnozo.companion.main.ui.gl_booking.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeFirst
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemAppointmentHeaderBinding
import com.selnozo.companion.services.databinding.ItemGlAppointmentBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class GlHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Header(itemView: View) : GlHistoryViewHolder(itemView) {

        private var binding = ItemAppointmentHeaderBinding.bind(itemView)

        /**
         * The title may be a string resource id, a literal string, or a Date formatted as the full
         * month name and year in the locale from currentLocale(), with its first letter
         * capitalized. Any other type leaves the header's previous text in place.
         */
        private fun bindTitle(title: Any?) {
            when (title) {
                is Int -> {
                    binding.header.setTitleText(title)
                }
                is String -> {
                    binding.header.setTitleText(title)
                }
                is Date -> {
                    val df = TimeUtils.getCachedFormat("MMMM yyyy", itemView.context.currentLocale())
                    val formatedDate = df.format(title).capitalizeFirst()
                    binding.header.setTitleText(formatedDate)
                }
            }
        }

        fun bind(item: BookingHeaderModel) {
            bindTitle(item.title)
        }

        companion object {
            fun create(parent: ViewGroup): Header {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_header, parent, false)
                return Header(view)
            }
        }
    }

    class Item(itemView: View) : GlHistoryViewHolder(itemView) {

        private var binding = ItemGlAppointmentBinding.bind(itemView)

        /**
         * Captured once from the inflated layout, so updateBackground can restore it after
         * setBackgroundResource has replaced it for an earlier booking on this recycled holder.
         */
        private val defaultTimeBackground = binding.layoutTime.background

        /**
         * Unconfirmed bookings (null bookingTime) get the confirm background, completed or
         * cancelled ones get the history background, and all others get the layout's original one.
         */
        private fun updateBackground(item: BookingListItemUiModel) {
            if (item.data.bookingTime != null) {
                when (item.data.status) {
                    GlBookingStatus.Completed, GlBookingStatus.Cancelled -> {
                        binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_history)
                    }

                    else -> {
                        binding.layoutTime.background = defaultTimeBackground
                    }
                }
            } else {
                binding.layoutTime.setBackgroundResource(R.drawable.background_time_is_confirm)
            }
        }

        fun bind(
            item: BookingListItemUiModel,
            listener: GlHistoryAdapter.ItemListener?
        ) {
            bindDetails(item)
            // Reads bindingAdapterPosition when clicked, not when bound, so the position follows
            // later moves of the row; the item passed is the one captured at this full bind.
            itemView.setDebouncedClickListener {
                listener?.onItemClick(item, bindingAdapterPosition)
            }
        }

        /**
         * Picks the row background by the row's place in its group: a row that is alone gets the
         * full shape, the first gets the top, the last gets the bottom, and the others get the
         * middle. The divider is visible only when the row is not the last of its group.
         */
        fun updateDivider(item: BookingListItemUiModel) {
            if (item.isFirstInGroup && item.isLastInGroup) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                binding.viewDivider.visibility = View.GONE
            } else if (item.isFirstInGroup) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                binding.viewDivider.visibility = View.VISIBLE
            } else if (item.isLastInGroup) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                binding.viewDivider.visibility = View.VISIBLE
            }
        }

        /**
         * Only Completed and Cancelled show the final-state label, each with its own text, colour
         * and start icon. Any other status hides the label, so a recycled row does not keep an old
         * one.
         */
        fun updateStatus(item: BookingListItemUiModel) {
            when (item.data.status) {
                GlBookingStatus.Completed -> {
                    with(binding.tvFinalState) {
                        show()
                        setText(R.string.CA70108_completed)
                        setTextColor(ContextCompat.getColor(context, R.color.color_appointment_completed))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_appointment_completed,
                            0,
                            0,
                            0
                        )
                    }
                }
                GlBookingStatus.Cancelled -> {
                    with(binding.tvFinalState) {
                        show()
                        setText(R.string.common_cancelled)
                        setTextColor(ContextCompat.getColor(context, R.color.color_timeout_booking))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_gl_booking_cancelled,
                            0,
                            0,
                            0
                        )
                    }
                }
                else -> {
                    binding.tvFinalState.gone()
                }
            }
        }

        fun updateDate(item: BookingListItemUiModel) {
            val date = item.data.bookingTime
            // Day and month views are hidden for unconfirmed bookings, leaving only the
            // wait-to-confirm text in tvTime.
            binding.tvDate.showOrGone(date != null)
            binding.tvMonth.showOrGone(date != null)
            date?.let {
                val calendar = Calendar.getInstance().apply {
                    // bookingTime is used as epoch milliseconds.
                    timeInMillis = it
                }
                binding.tvDate.text =
                    SimpleDateFormat("dd", binding.root.context.currentLocale())
                        .format(calendar.time)
                // The month name's first letter is titlecased with Locale.getDefault(), while the
                // name itself is formatted with currentLocale().
                binding.tvMonth.text =
                    SimpleDateFormat("MMMM", binding.root.context.currentLocale())
                        .format(calendar.time)
                        .replaceFirstChar {
                            if (it.isLowerCase()) {
                                it.titlecase(Locale.getDefault())
                            } else {
                                it.toString()
                            }
                        }
                binding.tvTime.text = CAppUnitConverter.formatTime(TimeUtils.toDate(calendar.timeInMillis))
            } ?: run {
                binding.tvTime.text =
                    itemView.context.getString(R.string.CA70105_wait_to_confirm)
            }
            // The time block background is refreshed on every date update, because it depends on
            // bookingTime as well as status.
            updateBackground(item)
        }

        /**
         * Sets the service label from isMobileService and the address, then refreshes the
         * remaining parts through the same methods the adapter uses for partial updates, so a full
         * bind and a payload bind set those parts the same way.
         */
        fun bindDetails(item: BookingListItemUiModel) {
            binding.tvService.setText(
                if (item.data.isMobileService) {
                    R.string.CA70104_mobile_service
                } else {
                    R.string.CA70101_booking_service_center
                }
            )
            binding.tvDescription.setText(item.data.address)
            updateDate(item)
            updateStatus(item)
            updateDivider(item)
        }

        companion object {
            fun create(parent: ViewGroup): Item {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gl_appointment, parent, false)
                return Item(view)
            }
        }
    }

    /**
     * Has no data to bind; it only inflates the loading layout shown past the end of the adapter's
     * current list.
     */
    class Loading(itemView: View) : GlHistoryViewHolder(itemView) {

        companion object {
            fun create(parent: ViewGroup): Loading {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_loading, parent, false)
                return Loading(view)
            }
        }
    }


}
