/*
 * Pairs a ChargingHabit summary with a LastCharge record, and either may be null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingHabitData(
    val chargingHabit: ChargingHabit?,
    val lastCharge: LastCharge?
) : Parcelable
