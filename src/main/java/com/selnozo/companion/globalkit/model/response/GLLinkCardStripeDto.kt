/*
 * Gson model with the same two keys as GLLinkCardResponse: transactionId and url.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLLinkCardStripeDto(
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("url")
    var url: String? = null
)
