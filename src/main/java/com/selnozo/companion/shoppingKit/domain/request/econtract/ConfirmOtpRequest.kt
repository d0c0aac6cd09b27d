/*
 * Body that confirms an e-contract OTP by sending a record id and the entered code.
 */
package com.selnozo.companion.shoppingKit.domain.request.econtract

import com.google.gson.annotations.SerializedName

data class ConfirmOtpRequest(
    @SerializedName("id") val id: String,
    @SerializedName("otpCode") val otpCode: String
)
