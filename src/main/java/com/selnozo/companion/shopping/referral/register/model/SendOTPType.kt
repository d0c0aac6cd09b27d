package com.selnozo.companion.shopping.referral.register.model

/**
 * Two delivery channels, SMS or email, selectable for sending OTP.
 */
enum class SendOTPType {
    SMS,
    EMAIL
}
