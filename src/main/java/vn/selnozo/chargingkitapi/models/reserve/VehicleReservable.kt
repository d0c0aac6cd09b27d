/*
 * Pairs a vehicle id with a flag saying whether it is reservable.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleReservable(
    val vehicleId: String,
    val reservable: Boolean,
) : Parcelable
