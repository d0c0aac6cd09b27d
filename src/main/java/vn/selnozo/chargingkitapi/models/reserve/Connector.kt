/*
 * Describes one connector of a charging point, with optional electrical limits and type strings,
 * as a Parcelable value plus a DiffUtil callback for RecyclerView lists.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class Connector(
    val id: String,
    val format: String? = null,
    val chargingPointId: String? = null,
    val maxAmperage: Int? = null,
    val maxElectricPower: Int? = null,
    val maxVoltage: Int? = null,
    val powerType: String? = null,
    val standard: String? = null
) : Parcelable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Connector>() {
            override fun areItemsTheSame(oldItem: Connector, newItem: Connector): Boolean {
                // Rows match by id alone, so a connector whose limits change keeps its row and is
                // rebound in place.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Connector, newItem: Connector): Boolean {
                // Data-class equality compares all eight properties, so any changed field triggers
                // a rebind.
                return oldItem == newItem
            }
        }
    }
}
