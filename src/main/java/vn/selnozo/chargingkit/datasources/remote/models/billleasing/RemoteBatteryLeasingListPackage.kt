/*
 * Wraps the batteryLeasingTempInfos array of a response, and the list stays null when that key is
 * absent.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class RemoteBatteryLeasingListPackage(
    @SerializedName("batteryLeasingTempInfos")
    val batteryLeasingTempInfos: List<RemoteBatteryLeasingPackageItemModel>? = null
)
