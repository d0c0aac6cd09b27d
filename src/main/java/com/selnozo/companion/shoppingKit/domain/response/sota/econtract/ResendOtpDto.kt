/*
 * Holds the Gson-read reply to an OTP resend: an id, email, phone number, and otpExpirationDate
 * kept as a raw Long.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota.econtract

import com.google.gson.annotations.SerializedName

data class ResendOtpDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("otpExpirationDate")
    var otpExpirationDate: Long
)
