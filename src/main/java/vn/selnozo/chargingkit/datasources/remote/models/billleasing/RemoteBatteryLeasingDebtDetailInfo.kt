/*
 * Holds one bill entry: an amount and its issue timestamp, each null when the JSON omits it.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

data class RemoteBatteryLeasingDebtDetailInfo(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("issuedDateTimestamp") val issuedDateTimestamp: Long? = null,
)
