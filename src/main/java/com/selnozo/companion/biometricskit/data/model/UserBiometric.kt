package com.selnozo.companion.biometricskit.data.model

/**
 * User biometric class for maintaining enrolled status to an account
 *
 * @property accountEmailAddress is the account email address
 * @property isBiometricExpired for checking biometric expiration status with enrolled account
 */
data class UserBiometric(
    var accountEmailAddress: String? = null,
    var isBiometricExpired: Boolean = false,
    var refreshToken: String? = null
)
