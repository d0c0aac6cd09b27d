/*
 * Parcelable holder for a nullable last-update timestamp stored as a Long.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLastTime(
    val lastUpdateTime: Long?,
):Parcelable
