/*
 * One ChartPoint in ChargingPower's list: a value with its timestamp, both nullable.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartPoint(
    val value: Float?,
    val timestamp: Long?
) : Parcelable
