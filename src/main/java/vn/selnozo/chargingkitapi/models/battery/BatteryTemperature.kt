/*
 * Parcelable temperature range with a threshold and optional chart points, all nullable.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryTemperature(
    val max: Float?,
    val min: Float?,
    val threshold: Float?,
    val chartPoints: List<ChartPoint>?,
) : Parcelable
