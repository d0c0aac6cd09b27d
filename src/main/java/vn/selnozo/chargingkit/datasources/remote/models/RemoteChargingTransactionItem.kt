/*
 * Holds one charging transaction row as Gson reads it from JSON; every field is nullable with a
 * null default, so any key missing from the response stays null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteChargingTransactionItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("bookingId") val bookingId: String? = null,
    @SerializedName("energy") val energy: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cost") val cost: Double? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("fromTimestamp") val fromTimestamp: Long? = null,
    @SerializedName("toTimestamp") val toTimestamp: Long? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null
)
