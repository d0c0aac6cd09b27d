/*
 * Gson model of one card record: id, name, full number, last number and a status string. All
 * fields are mutable and default to null.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLRfidCardResponse(
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("cardName")
    var cardName: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("lastCardNumber")
    var lastCardNumber: String? = null,
    @SerializedName("status")
    var status: String? = null
)
