/*
 * Gson request body carrying a card name and card number, each under a JSON key matching its
 * property.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLAddRfidCardRequest(
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("cardNumber")
    val cardNumber: String
)
