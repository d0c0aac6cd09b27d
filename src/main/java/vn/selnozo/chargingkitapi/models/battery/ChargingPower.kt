/*
 * Holds max and min power values plus the ChartPoint list behind them, all nullable.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingPower(
    val max: Float?,
    val min: Float?,
    val chartPoints: List<ChartPoint>?
) : Parcelable
