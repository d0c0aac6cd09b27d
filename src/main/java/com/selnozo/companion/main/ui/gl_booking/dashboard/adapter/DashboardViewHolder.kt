/*
 * Holds the views for the three kinds of dashboard rows: a section header, a booking row and a
 * loading row, each built by a create factory that inflates its layout without attaching it. The
 * booking row has one full bind, which renders content and wires click listeners, plus narrower
 * update methods the adapter calls for partial changes. bindContent chains into updateDate and
 * updateDivider, and those two record the item in currentItem, which the click listeners report.
 * updateDate ends by picking the time-block background from booking time and status.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeFirstLetter
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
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

open class DashboardViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class Header(
        itemView: View
    ) : DashboardViewHolder(itemView) {

        companion object {
            fun create(parent: ViewGroup): Header {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_header, parent, false)
                return Header(view)
            }
        }

        private var binding = ItemAppointmentHeaderBinding.bind(itemView)

        fun bind(item: BookingHeaderModel) {
            binding.apply {
                // The title may be a string resource id, a literal string or a date. A date is
                // formatted as the full month name and year in the context locale, with its first
                // letter capitalized. Any other title type leaves the header text unchanged.
                when (val title = item.title) {
                    is Int -> header.setTitleText(item.title as Int)
                    is String -> header.setTitleText(item.title as String)
                    is Date -> {
                        val result =
                            TimeUtils.getCachedFormat(
                                "MMMM yyyy",
                                itemView.context.getLocale()
                            ).format(item.title as Date)

                        header.setTitleText(result.capitalizeFirstLetter())
                    }

                }

                // The cast assumes the header view is laid out directly by the RecyclerView.
                // marginTop is a dimension resource id converted to pixels, and reassigning
                // layoutParams makes the new margin take effect.
                val layoutParams = header.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin =
                    itemView.context.resources.getDimensionPixelSize(item.marginTop)
                header.layoutParams = layoutParams
            }
        }
    }

    class Item(
        itemView: View
    ) : DashboardViewHolder(itemView) {

        companion object {
            fun create(parent: ViewGroup): Item {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gl_appointment, parent, false)
                return Item(view)
            }
        }

        private var binding = ItemGlAppointmentBinding.bind(itemView)

        /**
         * Holds the last item rendered by updateDate or updateDivider; while it is null, clicks
         * fall back to the item passed to bind.
         */
        private var currentItem: BookingListItemUiModel? = null

        private fun updateBackground(item: BookingListItemUiModel) {
            // A booking time with status WaitToConfirm gets the upcoming drawable, a booking time
            // with any other status gets the ongoing drawable, and no booking time gets the
            // confirm drawable.
            if (item.data.bookingTime != null) {
                when (item.data.status) {
                    GlBookingStatus.WaitToConfirm -> binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_upcoming)
                    else -> binding.layoutTime.setBackgroundResource(R.drawable.background_date_appointment_on_going)
                }
            } else {
                binding.layoutTime.setBackgroundResource(R.drawable.background_time_is_confirm)
            }
        }

        /**
         * Full bind of the row, including its click listeners.
         */
        fun bind(item: BookingListItemUiModel, listener: DashboardAdapter.ItemListener?) {
            bindContent(item)
            // The listeners read the item last rendered by this holder, so partial updates are
            // reflected in what a click reports. The position is read at
            // click time and may be RecyclerView.NO_POSITION.
            itemView.setDebouncedClickListener {
                listener?.onItemClick(currentItem ?: item, bindingAdapterPosition)
            }
            // The chat button is hidden on every full bind, although a click listener is attached
            // to it next.
            binding.buttonChat.gone()
            binding.buttonChat.setDebouncedClickListener {
                listener?.onChatClick(currentItem ?: item, bindingAdapterPosition)
            }
        }

        /** Re-render the row background and the divider */
        fun updateDivider(item: BookingListItemUiModel) {
            currentItem = item
            // Group position decides the rounded background: a lone row gets the full one, the
            // first row the top one, the last row the bottom one and any other row the middle one.
            // The divider shows only when another row of the same group follows.
            when {
                item.isFirstInGroup && item.isLastInGroup -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                item.isFirstInGroup -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }

                item.isLastInGroup -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }
            }
        }

        /** Re-render the time */
        fun updateDate(item: BookingListItemUiModel) {
            currentItem = item
            // A null booking time hides the day and month and shows the wait-to-confirm text in
            // place of the time.
            val timeMillis = item.data.bookingTime
            binding.apply {
                tvDate.showOrGone(timeMillis != null)
                tvMonth.showOrGone(timeMillis != null)
                if (timeMillis != null) {
                    // The calendar holds the booking time, not the current time; with the "dd"
                    // pattern, the 5th of a month renders as "05" in tvDate.
                    val today = Calendar.getInstance().apply {
                        this.timeInMillis = timeMillis
                    }
                    val locale = binding.root.context.getLocale()
                    tvDate.text =
                        SimpleDateFormat("dd", locale).format(today.time)
                    tvMonth.text =
                        SimpleDateFormat("MMMM", binding.root.context.getLocale()).format(today.time).replaceFirstChar {
                            // The month's first letter is title-cased with the default locale, not
                            // the context locale used to format the name.
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    tvTime.text =
                        CAppUnitConverter.formatTime(TimeUtils.toDate(today.timeInMillis))
                } else {
                    tvTime.text = itemView.context.getString(R.string.CA70105_wait_to_confirm)
                }
            }
            // Runs after the text, on both branches, so the background matches the same booking
            // time and status.
            updateBackground(item)
        }

        /**
         * Renders the service label and description, then the date
         * and the divider of the row.
         */
        fun bindContent(item: BookingListItemUiModel) {
            binding.apply {
                // The label depends only on isMobileService, though the adapter also calls this
                // method when serviceType changes.
                tvService.setText(if (item.data.isMobileService) R.string.CA70104_mobile_service else R.string.CA70101_booking_service_center)
                tvDescription.text = item.data.address
            }
            // Because of this chaining, every payload field routed to bindContent also redraws the
            // date, background and divider and refreshes currentItem.
            updateDate(item)
            updateDivider(item)
        }
    }

    class Loading(
        itemView: View
    ) : DashboardViewHolder(itemView) {

        companion object {
            /**
             * The loading row has no data to bind; it only inflates its layout.
             */
            fun create(parent: ViewGroup): Loading {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_loading, parent, false)
                return Loading(view)
            }
        }
    }
}
