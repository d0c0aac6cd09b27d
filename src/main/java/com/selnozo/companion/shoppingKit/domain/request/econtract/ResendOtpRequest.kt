/*
 * Carries the one non-null order id, which Gson writes under the key orderId.
 */
package com.selnozo.companion.shoppingKit.domain.request.econtract

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("orderId") val orderId: String
)
