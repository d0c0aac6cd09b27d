/*
 * Shows one row per paged charging history item, sets each row's date header, divider and
 * background from its display type, and reports row taps through onItemClick. The base paged
 * adapter makes the binding with inflateBinding and wraps it with createViewHolder.
 * onBindViewHolder then hands each loaded item to the view holder's bindItem. Null items are
 * skipped.
 */
package vn.selnozo.charginguikit.ui.glcharging.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingHistoryData
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.adapter.BasePagedListAdapter
import vn.selnozo.charginguikit.base.adapter.BasePagingViewHolder
import vn.selnozo.charginguikit.databinding.ItemGlChargingHistoryBinding
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * The paging differ uses this to match rows across submitted pages. Row identity compares hashCode
 * values, and content equality compares only billId.
 */
private val diffCallback = object : DiffUtil.ItemCallback<GLChargingHistoryData>() {
    override fun areItemsTheSame(
        oldItem: GLChargingHistoryData,
        newItem: GLChargingHistoryData
    ) = oldItem.hashCode() == newItem.hashCode()
    override fun areContentsTheSame(
        oldItem: GLChargingHistoryData,
        newItem: GLChargingHistoryData
    ) = oldItem.billId == newItem.billId
}

class GLChargingHistoryAdapter :
    BasePagedListAdapter<GLChargingHistoryData, ItemGlChargingHistoryBinding, GLChargingHistoryAdapter.ChargingHistoryViewHolder>(
        diffCallback
    ) {

    /**
     * Stays null until the screen sets it, and taps do nothing while it is null.
     */
    var onItemClick: ((GLChargingHistoryData) -> Unit)? = null

    /**
     * The cast holds because the base adapter passes in the binding that inflateBinding returned.
     */
    override fun createViewHolder(itemViewBinding: ViewBinding): ChargingHistoryViewHolder =
        ChargingHistoryViewHolder(itemViewBinding as ItemGlChargingHistoryBinding)

    override fun onBindViewHolder(holder: ChargingHistoryViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a position whose page has not loaded yet, and that row is left
        // as it was.
        item?.let {
            holder.bindItem(item, position)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemGlChargingHistoryBinding = ItemGlChargingHistoryBinding.inflate(inflater, viewGroup, false)

    /**
     * Inner, so the click lambda reads the adapter's current onItemClick when the tap happens, not
     * when the row was bound.
     */
    inner class ChargingHistoryViewHolder(private val itemViewBinding: ItemGlChargingHistoryBinding) :
        BasePagingViewHolder<GLChargingHistoryData, ItemGlChargingHistoryBinding>(itemViewBinding) {

        fun bindItem(item: GLChargingHistoryData, position: Int) {
            super.bind(item, position)
            with(itemViewBinding) {
                historyItem.setupData(item)
                val displayType = item.displayType
                // Header and HeaderFooter rows start a date group, so they show the date header
                // and hide the divider. Footer and middle rows do the reverse.
                val isHeader = displayType == GLChargingHistoryData.DisplayType.Header
                    || displayType == GLChargingHistoryData.DisplayType.HeaderFooter
                dateHeader.setVisibleOrGone(isHeader)
                // The title is set even when the header is hidden, so a recycled row never keeps
                // an old date.
                dateHeader.setTitleText(DateTimeFormatUtil.formatDate(item.startDateTime))
                divider.setVisibleOrGone(!isHeader)
                // For example, a HeaderFooter row gets bg_item_booking_history_header_footer, and
                // a type not listed here gets the middle background.
                val bg = when (displayType) {
                    GLChargingHistoryData.DisplayType.Header ->
                        R.drawable.bg_item_booking_history_header
                    GLChargingHistoryData.DisplayType.Footer ->
                        R.drawable.bg_item_booking_history_footer
                    GLChargingHistoryData.DisplayType.HeaderFooter ->
                        R.drawable.bg_item_booking_history_header_footer
                    else -> R.drawable.bg_item_booking_history_middle
                }
                historyItem.setBackgroundResource(bg)
                // Set again on every bind, so a recycled row reports the item it shows now.
                root.setDebouncedClickListener { onItemClick?.invoke(item) }
            }
        }
    }


}
