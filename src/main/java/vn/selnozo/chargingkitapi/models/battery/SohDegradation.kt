/*
 * Bundles an optional time range, Float summary values and a list of chart points into one
 * Parcelable; every field may be null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SohDegradation(
    val startTime: Long?,
    val endTime: Long?,
    val max: Float?,
    val min: Float?,
    val threshold: Float?,
    val degradation: Float?,
    val chartPoints: List<ChartPoint>?
) : Parcelable
