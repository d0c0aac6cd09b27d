/*
 * Gson model of a payment intent response: its id, client secret and publishable key.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class PaymentIntentDto(
    @SerializedName("id") val id: String,
    @SerializedName("clientSecret") val clientSecret: String,
    @SerializedName("publishableKey") val publishableKey: String
)
