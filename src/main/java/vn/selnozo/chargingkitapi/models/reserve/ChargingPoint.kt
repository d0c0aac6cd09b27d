/*
 * Describes a charging point with its connectors and a mutable selection flag, and supplies a
 * DiffUtil callback so RecyclerView lists can diff charging points.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingPoint(
    val id: String,
    val maxPower: Float,
    val connectors: List<Connector>,
    val status: String? = null,
    val reservationDuration: Int? = null,
    var isSelected: Boolean
) : Parcelable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargingPoint>() {
            override fun areItemsTheSame(oldItem: ChargingPoint, newItem: ChargingPoint): Boolean {
                // Identity is the id alone, so toggling selection makes DiffUtil treat
                // the row as a content change rather than as removed and reinserted.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: ChargingPoint, newItem: ChargingPoint): Boolean {
                return oldItem == newItem
            }
        }
    }
}
