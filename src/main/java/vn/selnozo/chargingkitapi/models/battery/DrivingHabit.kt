/*
 * Holds driving-habit results for a startDate to endDate range, combining harsh acceleration and
 * harsh braking results, and every field may be null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingHabit(
    val startDate: Long?,
    val endDate: Long?,
    val harshAccelerationResult: HarshAccelerationResult?,
    val harshBrakingResult: HarshBrakingResult?
) : Parcelable
