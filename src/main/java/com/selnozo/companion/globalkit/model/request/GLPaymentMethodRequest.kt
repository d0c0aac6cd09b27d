package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body that adds a payment method (or an RFID card) under the given display name.
 */
data class GLPaymentMethodRequest(
    @SerializedName("name") val name: String
)
