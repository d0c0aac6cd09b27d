/*
 * Feeds a RecyclerView with GL complaint tracking steps, using one row layout per step subtype.
 * getItemViewType turns each item's subtype into a private view-type constant, and
 * onCreateViewHolder inflates the matching layout into the matching holder. onBindViewHolder then
 * casts the item back to the subtype that holder expects. The market passed in at construction
 * reaches only the cancelled row. setItems replaces the whole list and triggers a full rebind.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaintTrackingStateView

/**
 * The market is held for the adapter's lifetime and is passed to the cancelled row each time that
 * row is bound.
 */
class GlComplaintTrackingStateAdapter(private val market: MarketEnum) : RecyclerView.Adapter<GlComplaintTrackingStateViewHolder>() {
    /**
     * The adapter's own list. setItems copies the caller's elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<GlComplaintTrackingStateView>()

    private fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * Each subtype maps to exactly one constant, and any other subtype throws
     * IllegalArgumentException. The constants must stay paired with the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GlComplaintTrackingStateView.New -> VIEW_TYPE_NEW
            is GlComplaintTrackingStateView.Acknowledge -> VIEW_TYPE_ACKNOWLEDGE
            is GlComplaintTrackingStateView.InProgress -> VIEW_TYPE_IN_PROGRESS
            is GlComplaintTrackingStateView.Suspended -> VIEW_TYPE_SUSPENDED
            is GlComplaintTrackingStateView.Closed -> VIEW_TYPE_CLOSED
            is GlComplaintTrackingStateView.Cancelled -> VIEW_TYPE_CANCELLED
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * The cast assumes the holder was created for this position's view type. A holder that matches
     * none of the branches is left unbound, because the when has no else branch.
     */
    override fun onBindViewHolder(holder: GlComplaintTrackingStateViewHolder, position: Int) {
        when (holder) {
            is GlComplaintTrackingStateViewHolder.NewViewHolder -> holder.bindStateView(getItem(position) as GlComplaintTrackingStateView.New)
            is GlComplaintTrackingStateViewHolder.AcknowledgedViewHolder -> holder.bindStateView(getItem(position) as GlComplaintTrackingStateView.Acknowledge)
            is GlComplaintTrackingStateViewHolder.InProgressViewHolder -> holder.bindStateView(getItem(position) as GlComplaintTrackingStateView.InProgress)
            is GlComplaintTrackingStateViewHolder.SuspendedViewHolder -> holder.bindStateView(getItem(position) as GlComplaintTrackingStateView.Suspended)
            is GlComplaintTrackingStateViewHolder.ClosedViewHolder -> holder.bindStateView(getItem(position) as GlComplaintTrackingStateView.Closed)
            is GlComplaintTrackingStateViewHolder.CancelledViewHolder -> holder.bindStateView(market, getItem(position) as GlComplaintTrackingStateView.Cancelled)
        }
    }

    /**
     * An unknown viewType throws. A valid one, for example 137, inflates
     * item_complaint_tracking_closed into a ClosedViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlComplaintTrackingStateViewHolder {
        return when (viewType) {
            VIEW_TYPE_NEW -> GlComplaintTrackingStateViewHolder.NewViewHolder(parent.inflate(R.layout.item_complaint_tracking_new))
            VIEW_TYPE_ACKNOWLEDGE -> GlComplaintTrackingStateViewHolder.AcknowledgedViewHolder(parent.inflate(R.layout.item_complaint_tracking_acknowledge))
            VIEW_TYPE_IN_PROGRESS -> GlComplaintTrackingStateViewHolder.InProgressViewHolder(parent.inflate(R.layout.item_complaint_tracking_in_progress))
            VIEW_TYPE_SUSPENDED -> GlComplaintTrackingStateViewHolder.SuspendedViewHolder(parent.inflate(R.layout.item_complaint_tracking_suspended))
            VIEW_TYPE_CLOSED -> GlComplaintTrackingStateViewHolder.ClosedViewHolder(parent.inflate(R.layout.item_complaint_tracking_closed))
            VIEW_TYPE_CANCELLED -> GlComplaintTrackingStateViewHolder.CancelledViewHolder(parent.inflate(R.layout.item_complaint_tracking_cancel_gl))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Clears and refills the list, then calls notifyDataSetChanged. Every visible row is rebound;
     * there is no diffing.
     */
    fun setItems(items: List<GlComplaintTrackingStateView>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * These values are used only as view-type keys. They need to be distinct from each other and
     * from any other view types sharing the same RecyclerView pool.
     */
    companion object {
        private const val VIEW_TYPE_NEW = 133
        private const val VIEW_TYPE_ACKNOWLEDGE = 134
        private const val VIEW_TYPE_IN_PROGRESS = 135
        private const val VIEW_TYPE_SUSPENDED = 136
        private const val VIEW_TYPE_CLOSED = 137
        private const val VIEW_TYPE_CANCELLED = 138
    }
}
