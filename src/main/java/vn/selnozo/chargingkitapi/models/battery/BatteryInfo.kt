/*
 * Parcelable holder of a battery's brand name, which may be null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryInfo(
    val batteryBrand: String?,
) : Parcelable
