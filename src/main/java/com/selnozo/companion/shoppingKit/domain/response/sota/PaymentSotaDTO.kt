package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

/**
 * payment carries the URL of the payment page.
 */
data class PaymentSotaDTO(
    @SerializedName("payment") val payment: String? = null
)
