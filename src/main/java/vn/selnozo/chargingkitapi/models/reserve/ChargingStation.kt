/*
 * Groups charging points under one max power with a mutable expand flag, and gives RecyclerView a
 * DiffUtil callback for station rows.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingStation(
    val maxPower: Float,
    val chargingPoints: List<ChargingPoint>,
    var isExpand: Boolean
) : Parcelable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargingStation>() {
            override fun areItemsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
                // Stations match by maxPower alone, so two stations of 60 kW count as one item;
                // expand state and points only matter in areContentsTheSame.
                return oldItem.maxPower == newItem.maxPower
            }
            override fun areContentsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
                return oldItem == newItem
            }
        }
    }
}
