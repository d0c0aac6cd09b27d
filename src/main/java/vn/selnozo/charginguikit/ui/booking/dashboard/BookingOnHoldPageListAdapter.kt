/*
 * Shows paged on-hold bookings as a rounded card stack with one trailing footer row. The item
 * count is the paged count plus one, and getItemViewType uses that count to tell booking rows from
 * the footer. Booking rows pick a top, middle, bottom or single-card background from their
 * position and the totalRecord value carried by each item. A tap on a row passes its booking to
 * the listener supplied by the caller.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.adapter.BasePagingViewHolder
import vn.selnozo.charginguikit.databinding.ItemBookingOnHoldBinding
import vn.selnozo.charginguikit.databinding.LayoutFooterOnHoldBinding
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

class BookingOnHoldPageListAdapter(
    private val onClickItemListener: (station: BookingChargingStation) -> Unit,
) :
    PagingDataAdapter<BookingChargingStation, RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Rows count as the same booking when bookingId matches, and equals decides whether a
         * rebind is needed.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<BookingChargingStation>() {
            override fun areItemsTheSame(
                oldItem: BookingChargingStation,
                newItem: BookingChargingStation,
            ): Boolean =
                oldItem.bookingId == newItem.bookingId

            override fun areContentsTheSame(
                oldItem: BookingChargingStation,
                newItem: BookingChargingStation,
            ): Boolean =
                oldItem == newItem
        }

        /**
         * Despite its name, this type marks an ordinary booking row, not a header.
         */
        private const val VIEW_TYPE_HEADER = 122
        private const val VIEW_TYPE_FOOTER = 123
    }

    // One extra row for the footer
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                ItemViewHolder(ItemBookingOnHoldBinding.inflate(LayoutInflater.from(parent.context)))
            }

            else -> {
                FooterViewHolder(LayoutFooterOnHoldBinding.inflate(LayoutInflater.from(parent.context)))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 bookings itemCount is 4, so positions 0 to 2 are bookings and 3 is
        // the footer. An empty list shows only the footer.
        return if (position < itemCount - 1) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // With placeholders enabled, getItem can return null for a row not yet loaded, and
            // that row is then left unbound.
            getItem(position)?.let {
                holder.bind(it, position)
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemBookingOnHoldBinding) :
        BasePagingViewHolder<BookingChargingStation, ItemBookingOnHoldBinding>(binding) {
        override fun bind(item: BookingChargingStation, position: Int) {
            super.bind(item, position)
            // For example, with totalRecord 3, position 0 gets the top shape, 1 the middle and 2
            // the bottom. With totalRecord 1, position 0 gets the single-card shape that has both
            // ends rounded.
            if (position == 0) {
                if (item.totalRecord == 1) {
                    binding.bookingChargingItem.setBackgroundResource(R.drawable.bg_item_booking_history_header_footer)
                } else {
                    binding.bookingChargingItem.setBackgroundResource(R.drawable.bg_item_booking_history_header)
                }
            } else if (position == item.totalRecord - 1) {
                binding.bookingChargingItem.setBackgroundResource(R.drawable.bg_item_booking_history_footer)
            } else {
                binding.bookingChargingItem.setBackgroundResource(R.drawable.bg_item_booking_history_middle)
            }

            binding.bookingChargingItem.setupData(item)
            // The divider is hidden only on the first row, so no line sits above the top card.
            binding.vDivider.setVisibleOrGone(bindingAdapterPosition != 0)

            // The listener is set again on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setDebouncedClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(item: BookingChargingStation, view: View) =
            onClickItemListener.invoke(item)

    }

    inner class FooterViewHolder(private val binding: LayoutFooterOnHoldBinding) :
        RecyclerView.ViewHolder(binding.root)
}
