/*
 * Carries a phone verification outcome: a success flag defaulting to false, and an untyped
 * message.
 */
package com.selnozo.companion.core.utils.verifyPhone

data class VerifyPhoneNumberResult(
    val success: Boolean = false,
    val message: Any? = null
)
