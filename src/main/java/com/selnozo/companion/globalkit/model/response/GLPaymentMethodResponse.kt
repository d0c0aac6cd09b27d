/*
 * Gson model that groups a list of card entries with a customer id and a preferred payment string.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLPaymentMethodResponse(
    @SerializedName("cardInfos")
    val cardInfos: List<GLCardInfoResponse>? = arrayListOf(),
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("preferredPayment")
    val preferredPayment: String? = null
)
