/*
 * Holds one charging reservation as a parcelable value and gives list adapters a DiffUtil callback
 * that matches rows by id and rebinds only the changed ones.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReserveCharging(
    val id: String,
    val chargingLocationId: String?,
    val evseId: String?,
    val reservedTime: Long?,
    val expiredTime: Long?,
    val chargingStationName: String?,
    val address: String?,
    val status: ReserveChargingStatus?,
    val customerId: String?,
    val vehicleId: String?,
    val message: String?
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ReserveCharging>() {
            override fun areItemsTheSame(
                oldItem: ReserveCharging,
                newItem: ReserveCharging,
            ): Boolean {
                // Identity is the id alone, so a reservation whose status or times change is
                // updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ReserveCharging,
                newItem: ReserveCharging,
            ): Boolean {
                // Data-class equality compares all eleven fields, so any difference triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }
}
