package com.selnozo.companion.core.utils.verifyPhone

/**
 * Reset password result: email, success flag and message.
 */
data class ResetPasswordResult(
    private val email: String? = null,
    val success: Boolean = false,
    private val message: String? = null
)
