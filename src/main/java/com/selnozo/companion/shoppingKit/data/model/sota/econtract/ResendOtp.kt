package com.selnozo.companion.shoppingKit.data.model.sota.econtract

/**
 * Shopping Kit - Resend OTP Response
 *
 * Response after requesting to resend OTP.
 */
data class ResendOtp(
    val id: String,
    val email: String,
    val phoneNumber: String,
    val otpExpirationDate: Long,
)
