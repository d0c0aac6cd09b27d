/*
 * Tells the adapter's list diffing whether two Trip entries are the same item and whether their
 * contents match.
 */
package com.selnozo.companion.map.trip.list

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.map.model.Trip

object TripDiffCallback : DiffUtil.ItemCallback<Trip>() {
    override fun areItemsTheSame(oldItem: Trip, newItem: Trip): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Trip, newItem: Trip): Boolean {
        return oldItem.id == newItem.id
    }
}
