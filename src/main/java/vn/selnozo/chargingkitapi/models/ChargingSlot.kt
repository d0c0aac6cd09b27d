/*
 * Parcelable bookable slot for a location and date; only availability can change, and times are
 * kept as strings.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingSlot(
    var availability: Boolean, //Slot có thể đặt＝true, đã được đặt＝false
    val date: String,
    val locationId: String,
    val slot: String,
    val fromTime: String,
    val toTime: String,
    val isFromLastBooking: Boolean = false,
) : Parcelable
