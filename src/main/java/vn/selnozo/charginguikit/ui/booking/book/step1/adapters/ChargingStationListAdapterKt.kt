/*
 * Diff rules for ChargingStation lists. Rows match by stationId, and a matched row counts as
 * unchanged when the old and new objects have equal hashCode values, so only a differing hash
 * triggers a content rebind.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.adapters

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.chargingkitapi.models.ChargingStation

internal val chargingStationDiffCallback = object : DiffUtil.ItemCallback<ChargingStation>() {
    override fun areItemsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
        return oldItem.stationId == newItem.stationId
    }

    override fun areContentsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
