/*
 * Parcelable holder for harsh-braking thresholds, total time and chart points; absent values
 * arrive as null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HarshBrakingResult(
    val harshBrakingThresholdWeek: Int?,
    val harshBrakingThresholdMonth: Int?,
    val totalTime: Int?,
    val chartPoints: List<ChartPoint>?
) : Parcelable
