package com.selnozo.companion.core.utils.otp

/**
 * Sealed class representing different OTP (One-Time Password) methods.
 * Subclasses are restricted to the same package and can represent a method
 * with a specified timeout in milliseconds.
 */
sealed class OtpMethod(val timeoutMs: Long) {

    /**
     * Subclass representing the OTP method by phone, with a specified timeout in milliseconds,
     * holding the phone number.
     *
     * @property phoneNumber The phone number associated with the OTP method.
     */
    class ByPhone(val phoneNumber: String) : OtpMethod(60000)

    /**
     * Subclass representing the OTP method by email, with a specified timeout in milliseconds,
     * holding the email associated with the OTP method.
     *
     * @property email The email associated with the OTP method.
     */
    class ByEmail(val email: String) : OtpMethod(300000)
}
