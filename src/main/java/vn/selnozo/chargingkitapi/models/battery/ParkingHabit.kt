/*
 * Carries nullable Long values for a start and end range and other readings, passed between
 * Android components as a Parcelable.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingHabit(
    val startDate: Long?,
    val endDate: Long?,
    val batteryBelow: Long?,
    val batteryAbove: Long?,
    val highAmbientTemp: Long?
) : Parcelable
