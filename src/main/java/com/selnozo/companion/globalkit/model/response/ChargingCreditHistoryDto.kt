/*
 * Gson target for one credit history entry, mapping six JSON keys one-to-one onto nullable
 * properties, so a missing key yields null rather than a zero or an empty string.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class ChargingCreditHistoryDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("transactionTime") val transactionTime: Long? = null,
    @SerializedName("unit") val unit: String? = null
)
