/*
 * Renders the rows of a service history list: a header row with a title, an appointment row and a
 * loading row with no content of its own. Item.bind fills an appointment row from an
 * RSAAppointmentData, setting the title, description, booking date and time, a final state label
 * and a background shaped by where the row sits in its group. Each Item setter writes every view
 * it touches on every call, including clearing or hiding them. That matters because holders are
 * recycled and would otherwise keep a previous row's text or label.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.formatDefaultDate
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemAppointmentBinding
import com.selnozo.companion.services.databinding.ItemAppointmentHeaderBinding
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Open base type shared by the three row kinds, so they share one RecyclerView holder type.
 */
open class ServiceHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Header(itemView: View) : ServiceHistoryViewHolder(itemView) {
        private var binding = ItemAppointmentHeaderBinding.bind(itemView)
        fun bindTitle(item: RSAAppointmentData) {
            // Only a non-null title is applied; with null the header's text is left as it was.
            item.title?.let {
                binding.header.setTitleText(it)
            }
        }
    }

    /**
     * When onItemClicked is null the row still gets a click listener, but taps do nothing.
     */
    class Item(itemView: View, private val onItemClicked: ((RSAAppointmentData, Int) -> Unit)?) :
        ServiceHistoryViewHolder(itemView) {

        /**
         * The date box background never depends on the item, so it is set once when the holder is
         * created rather than on every bind.
         */
        private var binding = ItemAppointmentBinding.bind(itemView).apply {
            layoutTime.setBackgroundResource(R.drawable.background_date_appointment_history)
        }

        fun bind(item: RSAAppointmentData, isFirstItem: Boolean, isLastItem: Boolean) {
            // The listener is replaced on every bind so it captures the current item. The position
            // is read at click time, and it can be RecyclerView.NO_POSITION (-1) if the row has
            // just been removed.
            itemView.setDebouncedClickListener { onItemClicked?.invoke(item, bindingAdapterPosition) }

            setTitle(item.title)
            setServiceCenterName(item.descValue)
            // A null timeCreate clears the date, month and time.
            setBookingTime(item.timeCreate)
            updateFinalState(item.state)
            updateDivider(isFirstItem, isLastItem)
        }

        /**
         * Picks the rounded background and divider from the row's place in its group. A single row
         * gets the full background and no divider. In a group of three, the first gets top with a
         * divider, the second gets middle with a divider, and the last gets bottom with none. The
         * both-true case must be tested first, or a single row would match isFirstItem.
         */
        fun updateDivider(isFirstItem: Boolean, isLastItem: Boolean) {
            when {
                isFirstItem && isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.viewDivider.isVisible = false
                }

                isFirstItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.viewDivider.isVisible = true
                }

                isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.viewDivider.isVisible = false
                }

                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.viewDivider.isVisible = true
                }
            }
        }

        fun setServiceCenterName(serviceCenterName: String?) {
            // Null becomes an empty string so a recycled row does not show the previous
            // description.
            binding.tvDescription.text = serviceCenterName ?: ""
        }

        /**
         * Compares the raw state string with RsaState values. Completed and waiting-for-completed
         * share the completed label, the two cancelled states share the cancelled label, and null
         * or any other state hides it.
         */
        fun updateFinalState(state: String?) {
            if (state == RsaState.RSA_COMPLETED.value || state == RsaState.RSA_WAIT_FOR_COMPLETED.value) {
                binding.tvFinalState.isVisible = true
                binding.tvFinalState.setText(R.string.CA70108_completed)
                binding.tvFinalState.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_appointment_completed
                    )
                )
                // Relative variant, so the icon sits at the start side and moves to the right in
                // right-to-left layouts.
                binding.tvFinalState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_appointment_completed,
                    0,
                    0,
                    0
                )
            } else if (state == RsaState.RSA_CANCELLED_BY_USER.value || state == RsaState.RSA_CANCELLED_BY_SELNOZO.value) {
                binding.tvFinalState.isVisible = true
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
            } else {
                binding.tvFinalState.isVisible = false
            }
        }

        fun setTitle(title: String?) {
            // Null or empty titles fall back to the feature name string.
            if (title.isNullOrEmpty()) {
                binding.tvService.setText(R.string.feature_name_roadside_assistance)
            } else binding.tvService.text = title
        }

        fun setBookingTime(timeBooking: Long?) {
            if (timeBooking == null) {
                binding.tvDate.text = null
                binding.tvMonth.text = null
                binding.tvTime.text = null
                return
            }
            // timeBooking is epoch milliseconds, placed in a Calendar in the device's default time
            // zone.
            val date = Calendar.getInstance()
            date.timeInMillis = timeBooking
            // "dd" gives a two-digit day and "MMMM" a full month name in the app's locale; for
            // example, 5 March in an English locale gives "05" and "March".
            val formattedDate = SimpleDateFormat("dd", getAppLocale(itemView.context)).format(date.time)
            binding.tvDate.text = formattedDate
            val formattedMonth = SimpleDateFormat("MMMM", getAppLocale(itemView.context)).format(date.time)
            binding.tvMonth.text = formattedMonth
            val formattedDefaultTime = date.time.formatDefaultDate()
            binding.tvTime.text = formattedDefaultTime
        }
    }

    class Loading(itemView: View) : ServiceHistoryViewHolder(itemView)
}
