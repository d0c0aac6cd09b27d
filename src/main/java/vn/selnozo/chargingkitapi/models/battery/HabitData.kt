/*
 * Groups a DrivingHabit and a ParkingHabit into one Parcelable, and either may be null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HabitData(
    val drivingHabit: DrivingHabit?,
    val parkingHabit: ParkingHabit?
) : Parcelable
