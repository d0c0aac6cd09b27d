/*
 * Gson model for one entry in the items list of GLItemsModelDto. Every field is nullable and
 * defaults to null, so a key that is missing from the JSON leaves its field null instead of
 * failing the parse.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLOverdueBillModelDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("issuedDate")
    val issuedDate: Long? = null,
    @SerializedName("totalPaid")
    val totalPaid: Double? = null,
    @SerializedName("transactionCode")
    val transactionCode: String? = null,
    @SerializedName("isLocked")
    val isLocked: Boolean? = null,
    @SerializedName("type")
    val type: String? = null
)
