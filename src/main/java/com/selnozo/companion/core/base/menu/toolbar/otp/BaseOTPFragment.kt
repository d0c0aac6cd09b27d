package com.selnozo.companion.core.base.menu.toolbar.otp

/**
 * The OTP screen base under the name the referral flow uses.
 */
typealias BaseOTPFragment = com.selnozo.companion.core.utils.otp.OtpFragment
