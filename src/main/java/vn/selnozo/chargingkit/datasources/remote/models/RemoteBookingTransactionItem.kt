/*
 * Maps one booking line item from JSON. All six fields are nullable with null defaults, so Kotlin
 * emits a no-argument constructor for Gson, and keys that are absent stay null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteBookingTransactionItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("from")
    val from: Long? = null,
    @SerializedName("to")
    val to: Long? = null
) {

    companion object
}
