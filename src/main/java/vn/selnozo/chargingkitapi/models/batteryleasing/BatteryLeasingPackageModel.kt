/*
 * Wraps a nullable list of package options, so callers must handle null as well as an empty list.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingPackageModel(
    val batteryLeasingTempInfos: List<BatteryLeasingPackageItemModel>?
) : Parcelable
