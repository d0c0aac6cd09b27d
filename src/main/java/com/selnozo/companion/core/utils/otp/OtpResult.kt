package com.selnozo.companion.core.utils.otp

/**
 * Represents the result of an OTP (One-Time Password) verification process.
 *
 * @property success Indicates whether the OTP verification was successful.
 * @property message The message or information associated with the OTP verification result.
 */
data class OtpResult(
    val success: Boolean = false,
    val message: Any? = null
)
