/*
 * Gson request body with a required customer id plus optional currency and language codes.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLLinkCardRequest(
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("languageCode")
    val languageCode: String = "en"
)
