/*
 * Two records count as the same row when their bookingId matches. Their contents count as
 * unchanged when their hash codes are equal, so an edit that leaves hashCode equal is not rebound.
 */
package vn.selnozo.charginguikit.ui.charging.history

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.chargingkitapi.models.BookingChargingStation

val diffCallback: DiffUtil.ItemCallback<BookingChargingStation> = object : DiffUtil.ItemCallback<BookingChargingStation>() {
    override fun areItemsTheSame(oldItem: BookingChargingStation, newItem: BookingChargingStation): Boolean {
        return oldItem.bookingId == newItem.bookingId
    }

    override fun areContentsTheSame(oldItem: BookingChargingStation, newItem: BookingChargingStation): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
