/*
 * Shows the complaint tracking steps as rows, using a different layout and view holder for each of
 * the four step kinds. Each item's kind is mapped to an integer view type. RecyclerView passes
 * that type to onCreateViewHolder to pick the layout, and onBindViewHolder then casts the item to
 * the matching kind. The list is replaced as a whole through setItems.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintTrackingStateView

class ComplaintTrackingStateAdapter :
    RecyclerView.Adapter<ComplaintTrackingStateViewHolder>() {

    /**
     * The adapter's own list. setItems fills it with the caller's elements.
     */
    private val items: ArrayList<ComplaintTrackingStateView> = arrayListOf()

    private fun getItem(position: Int): ComplaintTrackingStateView = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * These codes must match the cases in onCreateViewHolder. A step kind outside the four listed
     * throws an exception.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is ComplaintTrackingStateView.Received -> 134
        is ComplaintTrackingStateView.InReview -> 135
        is ComplaintTrackingStateView.Closed -> 138
        is ComplaintTrackingStateView.Cancelled -> 139
        else -> throw IllegalArgumentException("Invalid type")
    }

    override fun onBindViewHolder(holder: ComplaintTrackingStateViewHolder, position: Int) {
        // The holder was built for this position's view type, so each cast fits the item at the
        // same position, as long as the list has not changed between creating and binding.
        when (holder) {
            is ComplaintTrackingStateViewHolder.ReceivedViewHolder -> holder.bind(getItem(position) as ComplaintTrackingStateView.Received)
            is ComplaintTrackingStateViewHolder.InReviewViewHolder -> holder.bind(getItem(position) as ComplaintTrackingStateView.InReview)
            is ComplaintTrackingStateViewHolder.CloseViewHolder -> holder.bind(getItem(position) as ComplaintTrackingStateView.Closed)
            is ComplaintTrackingStateViewHolder.CancelledViewHolder -> holder.bind(getItem(position) as ComplaintTrackingStateView.Cancelled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintTrackingStateViewHolder =
        when (viewType) {
            134 -> ComplaintTrackingStateViewHolder.ReceivedViewHolder(
                parent.inflate(R.layout.item_complaint_tracking_received)
            )
            135 -> ComplaintTrackingStateViewHolder.InReviewViewHolder(
                parent.inflate(R.layout.item_complaint_tracking_in_review)
            )
            138 -> ComplaintTrackingStateViewHolder.CloseViewHolder(
                parent.inflate(R.layout.item_complaint_tracking_close)
            )
            139 -> ComplaintTrackingStateViewHolder.CancelledViewHolder(
                parent.inflate(R.layout.item_complaint_tracking_cancel)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * The old items are discarded. Passing an empty list leaves no rows.
     */
    fun setItems(items: List<ComplaintTrackingStateView>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, because no finer change is reported.
        notifyDataSetChanged()
    }

    companion object
}
