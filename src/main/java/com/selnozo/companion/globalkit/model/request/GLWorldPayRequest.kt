/*
 * Gson request body with cardholder name, customer id, session href and currency code.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLWorldPayRequest(
    @SerializedName("cardHolderName")
    val cardHolderName: String?,
    @SerializedName("currencyCode")
    val currencyCode: String? = "USD",
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("sessionHref")
    val sessionHref: String?
)
