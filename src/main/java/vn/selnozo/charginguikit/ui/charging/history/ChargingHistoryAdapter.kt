/*
 * Shows booking records from a paged source as grouped cards in a list. The view holder styles
 * each record by its display type, which controls the date header, the divider and the card
 * background, and passes clicks to the adapter's onItemClickListener. Items are created through
 * the base class's inflateBinding and createViewHolder hooks and are diffed with the top-level
 * diffCallback.
 */
package vn.selnozo.charginguikit.ui.charging.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.adapter.BasePagedListAdapter
import vn.selnozo.charginguikit.base.adapter.BasePagingViewHolder
import vn.selnozo.charginguikit.databinding.ItemChargingCompletedHistoryBinding
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

class ChargingHistoryAdapter : BasePagedListAdapter<BookingChargingStation, ItemChargingCompletedHistoryBinding, ChargingHistoryAdapter.ChargingHistoryViewHolder>(
    diffCallback
) {


    inner class ChargingHistoryViewHolder(private val binding: ItemChargingCompletedHistoryBinding) :
        BasePagingViewHolder<BookingChargingStation, ItemChargingCompletedHistoryBinding>(binding) {

        override fun bind(t: BookingChargingStation, position: Int) {
            super.bind(t, position)
            with(binding) {
                historyItem.setupData(t)

                // Only the first card of a group shows the date header. For example, a Header or
                // HeaderFooter item shows the header and hides the divider, while a Middle-styled
                // or Footer item hides the header and shows the divider above it.
                val lineVisible = t.displayType == BookingChargingStation.DisplayType.Header || t.displayType == BookingChargingStation.DisplayType.HeaderFooter

                dateHeader.setVisibleOrGone(lineVisible)
                // The title is set even when the header is hidden, so a recycled view never keeps
                // an older date.
                dateHeader.setTitleText(DateTimeFormatUtil.formatDate(t.effectiveStartOrCreatedTime))

                divider.setVisibleOrGone(!lineVisible)

                // Header, Footer and HeaderFooter get rounded-edge backgrounds, and any other
                // display type gets the middle background, so a group of cards reads as one block.
                historyItem.setBackgroundResource(
                    when (t.displayType) {
                        BookingChargingStation.DisplayType.Header -> R.drawable.bg_item_booking_history_header
                        BookingChargingStation.DisplayType.Footer -> R.drawable.bg_item_booking_history_footer
                        BookingChargingStation.DisplayType.HeaderFooter -> R.drawable.bg_item_booking_history_header_footer
                        else -> R.drawable.bg_item_booking_history_middle
                    }
                )

                // The click listener is replaced on every bind, so the captured record always
                // matches what the recycled row now shows.
                root.setDebouncedClickListener { view ->
                    onItemClicked(t, view)
                }
            }

        }

        /**
         * The listener is read when the click happens, not when the row is bound, so a listener
         * set later still takes effect. Nothing happens while it is null.
         */
        private fun onItemClicked(t: BookingChargingStation, view: View) {
            onItemClickListener?.invoke(t)
        }
    }

    /**
     * Public so the screen can assign it directly; setOnItemClick does the same thing.
     */
    var onItemClickListener: ((BookingChargingStation) -> Unit)? = null

    fun setOnItemClick(listener: (BookingChargingStation) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Creates a new ViewHolder instance for the given binding.
     *
     * @param itemViewBinding The view binding associated with the item view.
     * @return A new ViewHolder instance.
     *
     */
    override fun createViewHolder(itemViewBinding: ViewBinding): ChargingHistoryViewHolder = ChargingHistoryViewHolder(itemViewBinding as ItemChargingCompletedHistoryBinding)

    /** Binds data and click listeners to the ViewHolder's corresponding view.
     * @param holder The ViewHolder to bind.
     * @param position The position of the item in the list.
     *
     */
    override fun onBindViewHolder(holder: ChargingHistoryViewHolder, position: Int) {
        // When getItem returns null, bind is skipped and the holder keeps whatever it showed
        // before.
        getItem(position)?.let { t -> holder.bind(t, position) }
    }

    /**
     * Inflates & returns instance of binding.
     *
     * @return The initialized instance of the InflatedBinding class.
     */
    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup): ItemChargingCompletedHistoryBinding {
        // Not attached to the parent here, because the RecyclerView attaches the item view itself.
        return ItemChargingCompletedHistoryBinding.inflate(inflater, viewGroup, false)
    }


}
