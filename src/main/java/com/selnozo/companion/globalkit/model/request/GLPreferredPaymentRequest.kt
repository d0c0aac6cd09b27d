/*
 * Gson request body identifying one card and one customer by id, under matching keys.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLPreferredPaymentRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("customerId")
    val customerId: String
)
