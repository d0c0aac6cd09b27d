/*
 * Provides the row view holders for the swipeable complaint list. The open base class gives
 * BaseSwipeViewHolder its content view and swipe threshold. Item fills one row from a GlComplaint,
 * and Loading adds nothing to the base holder. Item sends clicks through a debounced listener with
 * the row's adapter position. Its bind call fills the title, description, date and status, and
 * uses defaults or hides views when a field is null.
 */
package com.selnozo.companion.main.ui.glcomplaint.page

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
import com.selnozo.companion.services.databinding.ItemComplaintPageGlBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintStatus

open class GlComplaintViewHolder(itemView: View) : BaseSwipeViewHolder(itemView) {

    /**
     * Returns the row's container_layout child as the view the swipe base class works with, rather
     * than the whole itemView.
     */
    override fun getContentView(): View = itemView.findViewById(R.id.container_layout)

    /**
     * Returns a fixed 16 to the base class; how that value is applied is decided in
     * BaseSwipeViewHolder.
     */
    override fun getSwipeThreshold(): Int {
        return 16
    }

    class Item(itemView: View, onClickItemListener: (Int) -> Unit) : GlComplaintViewHolder(itemView) {
        private val binding = ItemComplaintPageGlBinding.bind(itemView)

        /**
         * Initialize listener
         */
        init {
            // bindingAdapterPosition is read at click time, not at construction, so a recycled or
            // moved row reports its current position; it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            itemView.setDebouncedClickListener { onClickItemListener.invoke(bindingAdapterPosition) }
        }

        /**
         * Every setter overwrites its view even for null fields, so a recycled row keeps nothing
         * from its previous item, including a status label that must now be hidden.
         */
        fun bind(item: GlComplaint) {
            bindTitle(item.title)
            bindDetails(item.description)
            bindDate(item.createdAt)
            bindStatus(item.appStatus)
        }

        fun bindDate(timeDate: Long?) {
            // A null timestamp sets the text to null and clears the previous row's date; otherwise
            // TimeUtils turns the value into a date, which is formatted for the context's current
            // locale.
            binding.tvTime.text = timeDate?.let {
                val date = TimeUtils.toDate(it)
                CAppUnitConverter.formatLongDateTime(date, itemView.context.currentLocale())
            }
        }

        fun bindDetails(details: String?) {
            binding.tvDescription.text = details ?: ""
        }

        /**
         * Each of the six known statuses shows tvState with its own string and colour; null or any
         * other value hides the label through gone.
         */
        fun bindStatus(state: GlComplaintStatus?) = with(binding) {
            val context = itemView.context
            when (state) {
                GlComplaintStatus.New -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.CA21800_new)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_new))
                    }
                }
                GlComplaintStatus.Acknowledged -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.CA21800_acknowledged)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_acknowledged))
                    }
                }
                GlComplaintStatus.InProgress -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.CA21800_in_progress)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_in_progress))
                    }
                }
                GlComplaintStatus.Suspended -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.CA21800_suspended)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_suspended))
                    }
                }
                GlComplaintStatus.Closed -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.CA21802_closed)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_close))
                    }
                }
                GlComplaintStatus.Cancelled -> {
                    itemView.run {
                        binding.tvState.show()
                        binding.tvState.text = context.getString(R.string.common_cancelled)
                        binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_CA21800_cancelled))
                    }
                }
                else -> {
                    itemView.run {
                        binding.tvState.gone()
                    }
                }
            }
        }

        fun bindTitle(title: String?) {
            // Only null falls back to the common_dot_default string; an empty title is shown as it
            // is.
            binding.tvTitle.text = title ?: itemView.context.getString(R.string.common_dot_default)
        }
    }

    class Loading(itemView: View) : GlComplaintViewHolder(itemView) {
    }
}
