/*
 * Gson request body holding a card id and customer id under matching JSON keys.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLDeleteCardRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("customerId")
    val customerId: String
)
