/*
 * Parcelable holder for harsh-acceleration thresholds per week and month, a total time and chart
 * points; every field is nullable.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HarshAccelerationResult(
    val harshAccelerationThresholdWeek: Int?,
    val harshAccelerationThresholdMonth: Int?,
    val totalTime: Int?,
    val chartPoints: List<ChartPoint>?
) : Parcelable
