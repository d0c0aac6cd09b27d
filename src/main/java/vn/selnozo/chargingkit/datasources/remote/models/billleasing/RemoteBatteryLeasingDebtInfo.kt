/*
 * Groups a list of bill entries with a policy text and a total. The total is taken from the JSON
 * as sent and is not summed from bills here.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class RemoteBatteryLeasingDebtInfo(
    @SerializedName("bills") val bills: List<RemoteBatteryLeasingDebtDetailInfo>?,
    @SerializedName("policy") val policy: String?,
    @SerializedName("totalAmount") val totalAmount: Double?,
)
