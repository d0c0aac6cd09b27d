/*
 * Holds a stored payment card parsed from JSON by Gson, with mutable nullable properties. Most
 * defaults are non-null: empty strings, 0 for the expiry month and year, and -1 for paymentVendor.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor. Absent keys
 * then keep these defaults, while an explicit JSON null still sets null.
 */
data class GLCardInfoResponse(
    @SerializedName("cardId") var cardId: String? = "",
    @SerializedName("brand") var brand: String? = "",
    @SerializedName("cardNumber") var cardNumber: String? = "",
    @SerializedName("expMonth") var expMonth: Int? = 0,
    @SerializedName("expYear") var expYear: Int? = 0,
    @SerializedName("holderName") var holderName: String? = "",
    @SerializedName("paymentVendor") var paymentVendor: Int? = -1,
    @SerializedName("tokenExpDate") var tokenExpDate: String? = "",
    @SerializedName("tokenNumber") var tokenNumber: String? = "",
    @SerializedName("nickName") var nickName: String? = null,
    @SerializedName("isExpired") var isExpired: Boolean? = null,
)
