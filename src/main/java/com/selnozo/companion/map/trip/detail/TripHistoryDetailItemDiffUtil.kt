package com.selnozo.companion.map.trip.detail

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.map.model.WaypointItem

object TripHistoryDetailItemDiffUtil : DiffUtil.ItemCallback<WaypointItem>() {

    override fun areItemsTheSame(oldItem: WaypointItem, newItem: WaypointItem): Boolean {
        // Identity is the type together with the waypoint, so same-type stops stay distinct.
        return oldItem.type == newItem.type && oldItem.waypoint == newItem.waypoint
    }

    override fun areContentsTheSame(oldItem: WaypointItem, newItem: WaypointItem): Boolean {
        return oldItem.waypoint == newItem.waypoint
    }
}
