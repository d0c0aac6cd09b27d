/*
 * Shows a trip's waypoints as a list, rebuilding each row from a layout and diffing new lists
 * against old ones through TripHistoryDetailItemDiffUtil, so only changed rows redraw.
 */
package com.selnozo.companion.map.trip.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.WaypointItem

class TripHistoryDetailAdapter :
    ListAdapter<WaypointItem, TripHistoryDetailViewHolder>(TripHistoryDetailItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripHistoryDetailViewHolder {
        return TripHistoryDetailViewHolder(
            parent.inflate(R.layout.item_trip_history_view)
        )
    }

    /**
     * The adapter position is passed as well as the item, so the view holder can use the row's
     * index.
     */
    override fun onBindViewHolder(holder: TripHistoryDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

}
