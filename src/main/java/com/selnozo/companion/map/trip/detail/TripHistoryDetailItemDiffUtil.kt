package com.selnozo.companion.map.trip.detail

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.map.model.WaypointItem

object TripHistoryDetailItemDiffUtil : DiffUtil.ItemCallback<WaypointItem>() {

    override fun areItemsTheSame(oldItem: WaypointItem, newItem: WaypointItem): Boolean {
        // Identity is the type alone; same-type stops differ only through waypoint contents.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: WaypointItem, newItem: WaypointItem): Boolean {
        return oldItem.waypoint == newItem.waypoint
    }
}
