/*
 * Gson model that pairs a card number with a currency code; either may be null.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
)
