/*
 * Gson response model holding a transaction id and a URL, both mutable and nullable.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLLinkCardResponse(
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("url")
    var url: String? = null
)
