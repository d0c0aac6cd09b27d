/*
 * Carries a fuller view of one reservation, adding charging point, vehicle model, maximum power
 * and cancellation fields, and is parcelable so it can pass between Android components.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReserveChargingDetail(
    val id: String,
    val chargingLocationId: String?,
    val chargingPointId: String?,
    val reservedTime: Long?,
    val expiredTime: Long?,
    val chargingStationName: String?,
    val address: String?,
    val status: ReserveChargingStatus?,
    val customerId: String?,
    val vehicleId: String?,
    val vehicleModel: String?,
    val maxPower: Float?,
    val isCancelable: Boolean,
    val cancellationThreshold: Int?
) : Parcelable
