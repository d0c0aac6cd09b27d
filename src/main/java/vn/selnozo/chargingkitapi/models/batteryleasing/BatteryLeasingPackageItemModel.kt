/*
 * One package option: the monthly price is required, while the per-km price, km limit and notes
 * may be null.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingPackageItemModel(
    val type: String?,
    val pricePerMonth: Double,
    val pricePerKm: Double?,
    val limitKm: Double?,
    val comment: List<BatteryLeasingPolicy>?
) : Parcelable
