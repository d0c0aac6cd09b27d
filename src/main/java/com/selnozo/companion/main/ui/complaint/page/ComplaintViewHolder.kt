/*
 * Binds the rows of a swipeable complaint list. The base class gives BaseSwipeViewHolder the
 * container view and a fixed swipe threshold. Item fills the title, description, date and status
 * from a Complaint and reports clicks by adapter position, while Loading adds no behaviour of its
 * own. Holders are recycled, so every bind method writes a value or visibility in all cases, which
 * keeps data from a previous complaint from showing through.
 */
package com.selnozo.companion.main.ui.complaint.page

import android.view.View
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.ui.widget.swipe.BaseSwipeViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemComplaintPageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintStatus

/**
 * Open so that Item and Loading share the same swipe setup.
 */
open class ComplaintViewHolder(itemView: View) : BaseSwipeViewHolder(itemView) {

    /**
     * Container view, make sure this is drawable background, used for
     * background behind
     *
     */
    override fun getContentView(): View =
        itemView.findViewById<View>(R.id.container_layout)


    /**
     * A constant, so every row type, Item or Loading, uses the same threshold.
     */
    override fun getSwipeThreshold(): Int =
        16


    class Item(itemView: View, onClickItemListener: (position: Int) -> Unit) :
        ComplaintViewHolder(itemView) {

        private val binding = ItemComplaintPageBinding.bind(itemView)

        /**
         * The position is read when the click happens, not at bind time, so it follows moves.
         * After a removal, RecyclerView reports NO_POSITION (-1), and the callback receives that
         * value as is.
         */
        init {
            itemView.setDebouncedClickListener {
                onClickItemListener(bindingAdapterPosition)
            }
        }

        /**
         * Calls each field binder in turn, and each binder is public so it can refresh one field
         * alone.
         */
        fun bind(item: Complaint) {
            bindTitle(item.title)
            bindDetails(item.description)
            bindDate(item.createDate)
            bindStatus(item.appStatus)
        }

        fun bindTitle(title: String?) = with(binding.tvTitle) {
            // A null title falls back to the common_dot_default string instead of an empty line.
            text = title ?: itemView.context.getString(R.string.common_dot_default)
        }

        fun bindDetails(details: String?) = with(binding.tvDescription) {
            text = details ?: ""
        }

        fun bindDate(timeDate: Long?) = with(binding.tvTime) {
            // A null date sets the text to null, which TextView shows as empty, clearing a date
            // left by a recycled row. Otherwise the timestamp goes through TimeUtils.toDate and is
            // formatted for the context's current locale.
            text = timeDate?.let {
                CAppUnitConverter.instance.formatLongDateTime(
                    TimeUtils.toDate(it),
                    itemView.context.currentLocale()
                )
            }
        }


        fun bindStatus(state: ComplaintStatus?) = with(binding.tvState) {
            val context = itemView.context
            // Each listed status calls show() before setting its label and colour, since a
            // recycled holder may have run gone() for an earlier status. Closed uses the completed
            // label.
            when (state) {
                ComplaintStatus.Received -> {
                    show()
                    text = context.getString(R.string.CA21800_received)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_CA21800_received
                        )
                    )
                }

                ComplaintStatus.InReview -> {
                    show()
                    text = context.getString(R.string.CA21800_in_review)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_CA21800_in_review
                        )
                    )
                }

                ComplaintStatus.Closed -> {
                    show()
                    text = context.getString(R.string.CA70108_completed)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_CA21800_completed
                        )
                    )
                }

                ComplaintStatus.Cancelled -> {
                    show()
                    text = context.getString(R.string.common_cancelled)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_CA21800_cancelled
                        )
                    )
                }

                else -> {
                    // Reached for a null status and for any ComplaintStatus not listed above.
                    gone()
                }
            }
        }

    }

    class Loading(itemView: View) : ComplaintViewHolder(itemView)
}
