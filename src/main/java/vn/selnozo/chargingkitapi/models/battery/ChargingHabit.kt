/*
 * Holds nullable charging-habit figures for a startDate to endDate range: DC and AC totals, total
 * sessions, and lowSoc and highSoc values with their own totals.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingHabit(
    val startDate: Long?,
    val endDate: Long?,
    val totalChargingDC: Int?,
    val totalChargingAC: Int?,
    val totalSession: Int?,
    val lowSoc: Float?,
    val highSoc: Float?,
    val totalChargingLowSoc: Int?,
    val totalChargingHighSoc: Int?
) : Parcelable
